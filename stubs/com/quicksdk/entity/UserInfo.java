package com.quicksdk.entity;

/**
 * Stand-in for the host framework's user, as handed to the game's login notifier. The session id
 * (SID) is the token the game sends to its server.
 */
public class UserInfo {
	private String uid;
	private String userName;
	private String sid;
	private String channelToken;
	private String realName;
	private String age;
	private String extra;

	public String getUID() {
		return uid;
	}

	public void setUID(String uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setSID(String sid) {
		this.sid = sid;
	}

	public String getToken() {
		return sid;
	}

	public String getChannelToken() {
		return channelToken;
	}

	public String getRealName() {
		return realName;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getExtra() {
		return extra;
	}
}
