/*
 * Keeps one process-wide record of the channel's real-name result: an adult flag and an age. Both
 * start as false and 0 until the setters change them. The flag is package-visible, so same-package
 * code such as the tests reads it directly.
 */
package com.quicksdk.apiadapter.game277;

/**
 * 保存渠道返回的实名信息
 */
public class ExtendAdapter {
	boolean adultChannel = false;
	private int ageChannel = 0;

	/**
	 * Holder idiom: Java builds INSTANCE the first time getInstance runs, and class initialisation
	 * makes that build thread-safe.
	 */
	private static class AdapterHolder {
		private static final ExtendAdapter INSTANCE = new ExtendAdapter();

		private AdapterHolder() {
		}
	}

	/**
	 * 获取实例
	 */
	public static ExtendAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	/**
	 * 设置是否成年
	 */
	public void setAdultChannel(boolean adultChannel) {
		this.adultChannel = adultChannel;
	}

	/**
	 * 设置年龄
	 */
	public void setAgeChannel(int ageChannel) {
		this.ageChannel = ageChannel;
	}
}
