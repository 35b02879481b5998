/*
 * Holds only the log tag that this channel's adapter classes share.
 */
package com.quicksdk.apiadapter.game277;

/**
 * 渠道的Activity适配
 */
public class ActivityAdapter {
	public static final String TAG = "channel.game277";
}
