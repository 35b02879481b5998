package com.sy277.sdk.core;

/**
 * Stand-in for the channel SDK's result codes.
 */
public class SY277Code {
	public static final int CODE_INIT_SUCCESS = 1;
	public static final int CODE_INIT_FAIL = 2;
	public static final int CODE_LOGIN_SUCCESS = 3;
	public static final int CODE_LOGIN_CANCEL = 4;
	public static final int CODE_LOGIN_ERROR = 5;
	public static final int CODE_INTENT_GAMECENTER = 6;
	public static final int CODE_PAY_ERROR = 7;
	public static final int CODE_PAY_CANCEL = 8;
}
