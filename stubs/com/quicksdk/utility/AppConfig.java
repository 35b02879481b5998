package com.quicksdk.utility;

/**
 * Stand-in for the host framework's channel settings, read from Java system properties
 * (-DappId=... sets appId).
 */
public class AppConfig {
	private static final AppConfig INSTANCE = new AppConfig();

	public static AppConfig getInstance() {
		return INSTANCE;
	}

	public String getConfigValue(String key) {
		return System.getProperty(key);
	}
}
