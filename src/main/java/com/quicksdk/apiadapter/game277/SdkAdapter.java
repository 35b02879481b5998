/*
 * Connects the 277 channel SDK to QuickSDK as a lazily created singleton. init registers one
 * result listener with SY277SDK, then reads appId, gameId and appKey from AppConfig and starts the
 * channel SDK. The listener turns channel result codes into QuickSDK init and login notifier
 * calls, and it updates UserAdapter's login state. Init and exit outcomes go to QuickSDK's
 * notifiers only when one is registered. Exit reports success at once and does no channel-side
 * work.
 */
package com.quicksdk.apiadapter.game277;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;
import com.sy277.sdk.core.ActionCallbackListener;
import com.sy277.sdk.core.SY277Code;
import com.sy277.sdk.core.SY277SDK;
import com.sy277.sdk.core.UserInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
	static String TAG = ActivityAdapter.TAG;
	private boolean showExitDialog = false;

	/**
	 * Holder idiom: the JVM builds INSTANCE only when getInstance first touches AdapterHolder, and
	 * class initialization makes this thread-safe without locking.
	 */
	private static class AdapterHolder {
		private static final SdkAdapter INSTANCE = new SdkAdapter();

		private AdapterHolder() {
		}
	}

	/**
	 * 打印异常信息
	 */
	public static void printThrowableInfo(Throwable t) {
		Log.e(TAG, "====printThrowableInfo begin====");
		// The stack trace is rendered into one string so the whole trace becomes a single Log.e
		// entry between the begin and end markers.
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		t.printStackTrace(printWriter);
		Log.e(TAG, writer.toString());
		Log.e(TAG, "====printThrowableInfo end====");
	}

	/**
	 * 获取实例
	 */
	public static SdkAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	/**
	 * 渠道接入SDK的版本号
	 */
	public String getChannelSdkVersion() {
		return "3.2.0";
	}

	/**
	 * 渠道的SDK接入子版本号
	 */
	public String getSdkSubVersion() {
		return "9";
	}

	/**
	 * 应用初始化
	 */
	public void init(final Activity activity) {

		Log.d(TAG, "init");
		try {

			// 注册回调，要在SDK初始化前进行回调
			SY277SDK.getInstance().registerCallback(new ActionCallbackListener() {
				@Override
				public void onResult(int code, final String params) {
					// Each channel code maps to exactly one action, and any code not listed here
					// is ignored.
					switch (code) {
						case SY277Code.CODE_INIT_SUCCESS: // 初始化成功
							initSuccessed();
							break;
						case SY277Code.CODE_INIT_FAIL://初始化失败
							initFailed(params);
							break;
						case SY277Code.CODE_LOGIN_SUCCESS:// 用户登录结果成功时的回调
							// The channel user's UID and name are copied into a QuickSDK UserInfo,
							// and the channel token becomes its SID. UserAdapter is marked logged
							// in before the game's notifier runs, so the notifier already sees
							// that state.
							UserInfo userInfo=SY277SDK.getInstance().getUserInfo();
							Log.d(TAG, "arg0.getUserName()=======" + userInfo.getUserName());
							Log.d(TAG, "arg0.getExtra()=======" + userInfo.getExtra());
							// The token is logged only as "***", or as null when absent.
							Log.d(TAG, "arg0.getToken()=======" + (userInfo.getToken() == null ? null : "***"));
							com.quicksdk.entity.UserInfo u = new com.quicksdk.entity.UserInfo();
							u.setUID(userInfo.getUID());
							u.setUserName(userInfo.getUserName());
							u.setSID(userInfo.getToken());
							UserAdapter.getInstance().setIsLogined(true);
							UserAdapter.getInstance().setUserInfo(u);
							if (QuickSDK.getInstance().getLoginNotifier() != null) {
								QuickSDK.getInstance().getLoginNotifier().onSuccess(u);
							}
							break;
						case SY277Code.CODE_LOGIN_CANCEL:// 用户取消登录
							// Cancel and error both clear the logged-in flag and the stored user
							// before notifying, so no stale user survives a failed login.
							UserAdapter.getInstance().setIsLogined(false);
							UserAdapter.getInstance().setUserInfo(null);

							if (QuickSDK.getInstance().getLoginNotifier() != null) {
								QuickSDK.getInstance().getLoginNotifier().onCancel();
							}
							break;
						case SY277Code.CODE_LOGIN_ERROR:// 用户登录返回失败时的回调
							UserAdapter.getInstance().setIsLogined(false);
							UserAdapter.getInstance().setUserInfo(null);
							if (QuickSDK.getInstance().getLoginNotifier() != null) {
								QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败:", params);
							}
							break;
						case SY277Code.CODE_INTENT_GAMECENTER://点击返回游戏按钮
							// The channel's return-to-game action is handed to QuickSDK's own exit
							// for this activity.
							QuickSDK.getInstance().exit(activity);
							break;
						case SY277Code.CODE_PAY_ERROR:
							// Pay error and pay cancel only show the channel's message as a long
							// toast; no QuickSDK notifier is called for them here.
							Toast.makeText(activity,params,Toast.LENGTH_LONG).show();
							break;
						case SY277Code.CODE_PAY_CANCEL:
							Toast.makeText(activity,params,Toast.LENGTH_LONG).show();
							break;
					}
				}
			});

			// These values are read after the listener is registered, and the init outcome comes
			// back through INIT_SUCCESS or INIT_FAIL.
			String appId = AppConfig.getInstance().getConfigValue("appId");
			String gameId = AppConfig.getInstance().getConfigValue("gameId");

			String appKey = AppConfig.getInstance().getConfigValue("appKey");

			Log.d(TAG, "appId======" + appId);
			Log.d(TAG, "gameId======" + gameId);
			Log.d(TAG, "appKey======" + (appKey == null ? null : "***"));
			SY277SDK.getInstance().init(activity, appId, gameId, appKey);

		} catch (Exception e) {
			// Any exception during registration or init is reported under the INIT node and turned
			// into an init failure.
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	/**
	 * 初始化失败
	 */
	public void initFailed(String msg) {
		Log.e(TAG, "init failed:" + msg);
		// A null message is sent as an empty string, and the second argument is always empty.
		if (QuickSDK.getInstance().getInitNotifier() != null)
			QuickSDK.getInstance().getInitNotifier().onFailed(msg == null ? "" : msg, "");
	}

	/**
	 * 初始化失败
	 */
	public void initFailed(Throwable e) {
		Log.e(TAG, "init failed");
		printThrowableInfo(e);
		// Unlike the String overload, e.getMessage() is passed as is, even when it is null.
		if (QuickSDK.getInstance().getInitNotifier() != null)
			QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
	}

	/**
	 * 初始化成功
	 */
	public void initSuccessed() {
		Log.d(TAG, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null)
			QuickSDK.getInstance().getInitNotifier().onSuccess();
	}

	/**
	 * No update check is done for this channel.
	 */
	public void checkUpdate(final Activity activity) {
	}

	public void exit(Activity activity) {
		Log.d(TAG, "exit");
		try {
			// Success is reported directly, so the failure path runs only if the exit notifier
			// itself throws.
			exitSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	/**
	 * Nothing in this class sets showExitDialog, so this returns false.
	 */
	public boolean isShowExitDialog() {
		return showExitDialog;
	}

	public void exitSuccessed() {
		Log.d(TAG, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null)
			QuickSDK.getInstance().getExitNotifier().onSuccess();
	}

	public void exitFailed(String msg) {
		Log.e(TAG, "exit failed :" + msg);
		if (QuickSDK.getInstance().getExitNotifier() != null)
			QuickSDK.getInstance().getExitNotifier().onFailed(msg == null ? "" : msg, "");
	}

	public void exitFailed(Throwable e) {
		Log.e(TAG, "exit failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getExitNotifier() != null)
			QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
	}
}
