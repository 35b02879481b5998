package com.quicksdk;

import android.app.Activity;

import com.quicksdk.apiadapter.game277.SdkAdapter;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;

/**
 * Stand-in for the host framework's entry point: holds the game's notifiers and hands exit on to
 * the channel adapter.
 */
public class QuickSDK {
	private static final QuickSDK INSTANCE = new QuickSDK();
	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private ExitNotifier exitNotifier;

	public static QuickSDK getInstance() {
		return INSTANCE;
	}

	public InitNotifier getInitNotifier() {
		return initNotifier;
	}

	public void setInitNotifier(InitNotifier initNotifier) {
		this.initNotifier = initNotifier;
	}

	public LoginNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public void setLoginNotifier(LoginNotifier loginNotifier) {
		this.loginNotifier = loginNotifier;
	}

	public ExitNotifier getExitNotifier() {
		return exitNotifier;
	}

	public void setExitNotifier(ExitNotifier exitNotifier) {
		this.exitNotifier = exitNotifier;
	}

	public void exit(Activity activity) {
		SdkAdapter.getInstance().exit(activity);
	}
}
