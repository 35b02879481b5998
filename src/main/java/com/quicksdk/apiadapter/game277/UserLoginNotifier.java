/*
 * Forwards login outcomes for this channel to QuickSDK's registered login notifier, and skips the
 * call when none is registered. A failure message gets a prefix. On success it first logs the
 * user's fields with tokens masked. It then stores the age on userAdapter.user and sets
 * ExtendAdapter's adult flag and age from that age.
 */
package com.quicksdk.apiadapter.game277;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

class UserLoginNotifier implements LoginNotifier {
    final UserAdapter userAdapter;

    UserLoginNotifier(UserAdapter adapter) {
        this.userAdapter = adapter;
    }

    public void onCancel() {
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onCancel();
    }

    public void onFailed(String stateCode, String retmsg) {
        // For retmsg "timeout" this sends "登录失败:timeout" and "timeout"; a null retmsg becomes
        // "null" through concatenation. stateCode is not forwarded.
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onFailed("登录失败:" + retmsg, retmsg + "");
    }

    public void onSuccess(UserInfo userInfo) {
        Log.d(UserAdapter.TAG, "arg0.getUID()=======" + userInfo.getUID());
        Log.d(UserAdapter.TAG, "arg0.getUserName()=======" + userInfo.getUserName());
        Log.d(UserAdapter.TAG, "arg0.getToken()=======" + (userInfo.getToken() == null ? null : "***"));
        Log.d(UserAdapter.TAG, "arg0.getChannelToken()=======" + (userInfo.getChannelToken() == null ? null : "***"));
        Log.d(UserAdapter.TAG, "arg0.getRealName()=======" + userInfo.getRealName());
        Log.d(UserAdapter.TAG, "arg0.getAge()=======" + userInfo.getAge());
        Log.e(UserAdapter.TAG, "arg0.getExtra()=======" + userInfo.getExtra());

        if (TextUtils.isEmpty(userInfo.getRealName())) {

        }
        // The raw age string is stored before any parsing, so it stays set even if the parse below
        // throws.
        userAdapter.user.setAge(userInfo.getAge());

        // Age must be an integer string, or parseInt throws and the success notifier is never
        // called. Under 18 counts as not adult; for example, "18" gives adult true and age 18.
        ExtendAdapter.getInstance().setAdultChannel(Integer.parseInt(userInfo.getAge()) >= 18);

        // The same age string is parsed again here, so it is held to the same integer rule as the
        // adult check.
        ExtendAdapter.getInstance().setAgeChannel(Integer.parseInt(userInfo.getAge()));

        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);

    }

}
