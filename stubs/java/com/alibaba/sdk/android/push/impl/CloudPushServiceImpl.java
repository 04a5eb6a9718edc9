// Stand-in for the push service of Alibaba Cloud push (com.aliyun.ams:alicloud-android-push), which
// Maven Central doesn't serve: no server; it keeps the channel's on/off state in its own
// SharedPreferences "CloudPushServiceImpl" (on until turned off), read at init. Turning the channel
// on or off needs the network: without a connected network it answers onFailed and keeps the
// state, else onSuccess, at once.
package com.alibaba.sdk.android.push.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class CloudPushServiceImpl implements CloudPushService {
    private final Context context;
    private final SharedPreferences preferences;
    private boolean pushChannelOn;

    public CloudPushServiceImpl(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("CloudPushServiceImpl", Context.MODE_PRIVATE);
        pushChannelOn = preferences.getBoolean("pushChannelOn", true);
    }

    @Override
    public void turnOnPushChannel(CommonCallback callback) {
        setPushChannel(true, callback);
    }

    @Override
    public void turnOffPushChannel(CommonCallback callback) {
        setPushChannel(false, callback);
    }

    private void setPushChannel(boolean on, CommonCallback callback) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.onFailed("NETWORK_UNAVAILABLE", "No network connection");
            return;
        }
        pushChannelOn = on;
        preferences.edit().putBoolean("pushChannelOn", on).apply();
        callback.onSuccess("success");
    }

    /**
     * Whether push messages are to be shown: a receiver drops them while this is false.
     */
    public boolean isPushChannelOn() {
        return pushChannelOn;
    }
}
