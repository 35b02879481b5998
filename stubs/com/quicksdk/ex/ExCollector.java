package com.quicksdk.ex;

import android.util.Log;

/**
 * Stand-in for the host framework's error collector: logs the step and the stack.
 */
public class ExCollector {
	public static void reportError(Throwable e, ExNode node) {
		Log.e("ExCollector", node + ": " + Log.getStackTraceString(e));
	}
}
