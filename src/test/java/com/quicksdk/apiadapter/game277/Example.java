/*
 * Hand-run walk through the channel adapter under Robolectric. It prints every game callback,
 * initialises SdkAdapter through the host interface on a live Activity, then plays a sign-in, a
 * cancelled payment and a return to the game centre on the channel. The printed lines show the
 * order in which the game hears init, login and exit.
 */
package com.quicksdk.apiadapter.game277;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.sy277.sdk.core.SY277Code;
import com.sy277.sdk.core.SY277SDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/**
 * The start: plays the host and the game under Robolectric, with the channel settings given as
 * system properties: mvn -B -ntp test -Dtest=Example -DappId=... -DgameId=... -DappKey=...
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	/**
	 * The game's notifiers, set on QuickSDK; each hands its call and arguments to out.
	 */
	static void setNotifiers(Consumer<String> out) {
		// Notifiers live on the QuickSDK singleton and a later call replaces them, which is how
		// SdkAdapterTest reuses this method with its own recorder.
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			public void onSuccess() {
				out.accept("init onSuccess");
			}

			public void onFailed(String message, String trace) {
				out.accept("init onFailed(" + message + ", " + trace + ")");
			}
		});
		QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
			public void onSuccess(UserInfo user) {
				// For the channel user below this prints "login onSuccess 10001 player1
				// token-10001".
				out.accept("login onSuccess " + user.getUID() + " " + user.getUserName() + " " + user.getToken());
			}

			public void onCancel() {
				out.accept("login onCancel");
			}

			public void onFailed(String message, String trace) {
				out.accept("login onFailed(" + message + ", " + trace + ")");
			}
		});
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
			public void onSuccess() {
				out.accept("exit onSuccess");
			}

			public void onFailed(String message, String trace) {
				out.accept("exit onFailed(" + message + ", " + trace + ")");
			}
		});
	}

	@Test
	public void run() {
		// Registered before init so the init outcome has a listener to print it.
		setNotifiers(System.out::println);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ISdkAdapter adapter = SdkAdapter.getInstance();
		System.out.println("channel SDK " + adapter.getChannelSdkVersion() + ", sub version " + adapter.getSdkSubVersion());
		// Needs the appId, gameId and appKey properties. A missing or empty one ends in init
		// onFailed with the channel's text, for example "appKey is empty".
		adapter.init(activity);

		SY277SDK channel = SY277SDK.getInstance();
		// report goes to the callback registered with the channel, so it must come after
		// adapter.init.
		channel.report(SY277Code.CODE_LOGIN_SUCCESS, "", new com.sy277.sdk.core.UserInfo("10001", "player1", "token-10001", ""));
		channel.report(SY277Code.CODE_PAY_CANCEL, "pay cancelled", null);
		// A pay cancel only shows the channel text as a long toast, so the toast is read here
		// instead of waiting for a notifier.
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		channel.report(SY277Code.CODE_INTENT_GAMECENTER, "", null);
	}
}
