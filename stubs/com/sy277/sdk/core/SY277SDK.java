package com.sy277.sdk.core;

import android.app.Activity;

/**
 * Stand-in for the channel SDK, a sign-in and payment service, with no screens: init answers from
 * its input, and report() passes on what the player does on the channel's screens.
 */
public class SY277SDK {
	private static final SY277SDK INSTANCE = new SY277SDK();
	private ActionCallbackListener callback;
	private UserInfo userInfo;

	public static SY277SDK getInstance() {
		return INSTANCE;
	}

	public void registerCallback(ActionCallbackListener callback) {
		this.callback = callback;
	}

	public void init(Activity activity, String appId, String gameId, String appKey) {
		if (activity == null) {
			throw new IllegalArgumentException("activity is null");
		}
		String[] names = {"appId", "gameId", "appKey"};
		String[] values = {appId, gameId, appKey};
		for (int i = 0; i < names.length; i++) {
			if (values[i] == null || values[i].isEmpty()) {
				callback.onResult(SY277Code.CODE_INIT_FAIL, names[i] + " is empty");
				return;
			}
		}
		callback.onResult(SY277Code.CODE_INIT_SUCCESS, "");
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	/**
	 * A step of the player on the channel's screens: a sign-in (with its user), a cancel, an error,
	 * a pay result or back to game.
	 */
	public void report(int code, String params, UserInfo user) {
		if (code == SY277Code.CODE_LOGIN_SUCCESS) {
			userInfo = user;
		}
		callback.onResult(code, params);
	}
}
