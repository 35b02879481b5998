package com.sy277.sdk.core;

/**
 * Stand-in for the channel SDK's callback, which gets each result code and its text.
 */
public interface ActionCallbackListener {
	void onResult(int code, String params);
}
