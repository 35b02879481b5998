package com.quicksdk.apiadapter;

import android.app.Activity;

/**
 * Stand-in for the host framework's contract that a channel adapter implements.
 */
public interface ISdkAdapter {
	String getChannelSdkVersion();

	String getSdkSubVersion();

	void init(Activity activity);

	void checkUpdate(Activity activity);

	void exit(Activity activity);

	boolean isShowExitDialog();
}
