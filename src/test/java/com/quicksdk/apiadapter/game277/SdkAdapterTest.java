/*
 * Tests that drive SdkAdapter the way the host does. Every test starts from setUp, which sets
 * valid channel settings, records each game callback together with the UserAdapter state at that
 * moment, and initialises the adapter. Channel events are then played through report. The
 * assertions check the callback order and what the adapter had stored before each callback.
 */
package com.quicksdk.apiadapter.game277;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Toast;

import com.quicksdk.entity.UserInfo;
import com.sy277.sdk.core.SY277Code;
import com.sy277.sdk.core.SY277SDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Drives SdkAdapter as the host joins it. */
@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {
	private final List<String> calls = new ArrayList<>();
	/** What UserAdapter held when each call came. */
	private final List<String> states = new ArrayList<>();
	private final SY277SDK channel = SY277SDK.getInstance();
	private Activity activity;

	@Before
	public void setUp() {
		System.setProperty("appId", "1001");
		System.setProperty("gameId", "2002");
		System.setProperty("appKey", "key");
		// UserAdapter is read when the callback fires, so each states entry shows what the game
		// could see then. A null user prints as "null", giving "false null".
		Example.setNotifiers(call -> {
			UserInfo user = UserAdapter.getInstance().getUserInfo();
			calls.add(call);
			states.add(UserAdapter.getInstance().isLogined() + " " + (user == null ? null : user.getUID() + " " + user.getToken()));
		});
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Init runs for every test, so every calls list begins with "init onSuccess".
		SdkAdapter.getInstance().init(activity);
	}

	private void signIn() {
		channel.report(SY277Code.CODE_LOGIN_SUCCESS, "", new com.sy277.sdk.core.UserInfo("7", "player", "token-7", ""));
	}

	@Test
	public void initSucceeds() {
		assertEquals(List.of("init onSuccess"), calls);
	}

	@Test
	public void initWithAnEmptyKeyFailsWithTheChannelMessage() {
		// Calling init again after emptying the property makes the channel reject the key. Its
		// text becomes the message, and the expected trace is empty.
		System.setProperty("appKey", "");
		SdkAdapter.getInstance().init(activity);
		assertEquals(List.of("init onSuccess", "init onFailed(appKey is empty, )"), calls);
	}

	@Test
	public void initWithoutActivityFailsWithTheExceptionMessage() {
		// The channel throws on a null activity, and the test expects that message in onFailed
		// rather than an exception escaping init.
		SdkAdapter.getInstance().init(null);
		assertEquals(List.of("init onSuccess", "init onFailed(activity is null, )"), calls);
	}

	@Test
	public void loginSuccessIsStoredBeforeTheGameHears() {
		signIn();
		assertEquals(List.of("init onSuccess", "login onSuccess 7 player token-7"), calls);
		// states.get(1) was taken inside login onSuccess, so "true 7 token-7" means the user was
		// stored before the game heard.
		assertEquals("true 7 token-7", states.get(1));
	}

	@Test
	public void aMinorIsNotAdult() {
		signIn();
		UserInfo u = new UserInfo();
		u.setAge("12");
		// Skips the channel and hands a host user aged "12" straight to the login notifier.
		new UserLoginNotifier(UserAdapter.getInstance()).onSuccess(u);
		assertEquals(false, ExtendAdapter.getInstance().adultChannel);
	}

	@Test
	public void loginCancelAndErrorSignTheUserOut() {
		signIn();
		channel.report(SY277Code.CODE_LOGIN_CANCEL, "", null);
		signIn();
		channel.report(SY277Code.CODE_LOGIN_ERROR, "network down", null);
		assertEquals(List.of("init onSuccess", "login onSuccess 7 player token-7", "login onCancel",
				"login onSuccess 7 player token-7", "login onFailed(登录失败:, network down)"), calls);
		// subList(1, 5) skips the init entry. Each cancel or error must leave the adapter signed
		// out with no user.
		assertEquals(List.of("true 7 token-7", "false null", "true 7 token-7", "false null"), states.subList(1, 5));
	}

	@Test
	public void backToGameCentreRunsTheHostExitAndTheAdapterExit() {
		channel.report(SY277Code.CODE_INTENT_GAMECENTER, "", null);
		assertEquals(List.of("init onSuccess", "exit onSuccess"), calls);
	}

	@Test
	public void payErrorAndCancelShowTheirTextAsALongToast() {
		channel.report(SY277Code.CODE_PAY_ERROR, "pay failed", null);
		assertEquals("pay failed", ShadowToast.getTextOfLatestToast());
		// Both pay results must use Toast.LENGTH_LONG, not just the channel's text.
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		channel.report(SY277Code.CODE_PAY_CANCEL, "pay cancelled", null);
		assertEquals("pay cancelled", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
