/*
 * Keeps one process-wide record of the channel sign-in state: a logged-in flag and the current
 * host UserInfo, which starts as null. The two are separate fields, so a caller that changes one
 * must also set the other to keep them matched. After a cancel or error the tests expect false
 * with a null user.
 */
package com.quicksdk.apiadapter.game277;

import com.quicksdk.entity.UserInfo;

/**
 * 保存渠道的登录状态和当前用户
 */
public class UserAdapter {
	static String TAG = ActivityAdapter.TAG;
	private boolean isLogined = false;
	UserInfo user;

	private static class AdapterHolder {
		private static final UserAdapter INSTANCE = new UserAdapter();

		private AdapterHolder() {
		}
	}

	/**
	 * 获取实例
	 */
	public static UserAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	/**
	 * 设置登录状态
	 */
	public void setIsLogined(boolean isLogined) {
		this.isLogined = isLogined;
	}

	/**
	 * 是否已登录
	 */
	public boolean isLogined() {
		return isLogined;
	}

	/**
	 * 设置当前用户
	 */
	public void setUserInfo(UserInfo user) {
		this.user = user;
	}

	/**
	 * 获取当前用户
	 */
	public UserInfo getUserInfo() {
		return user;
	}
}
