// Stand-in for the push service of Alibaba Cloud push (com.aliyun.ams:alicloud-android-push), which
// Maven Central doesn't serve: no server; it keeps the channel's on/off state in memory (on at
// start). Turning the channel on or off needs the network: without a connected network it answers
// onFailed and keeps the state, else onSuccess, at once.
package com.alibaba.sdk.android.push.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class CloudPushServiceImpl implements CloudPushService {
    private final Context context;
    private boolean pushChannelOn = true;

    public CloudPushServiceImpl(Context context) {
        this.context = context;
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
        callback.onSuccess("success");
    }

    /**
     * Whether push messages are to be shown: a receiver drops them while this is false.
     */
    public boolean isPushChannelOn() {
        return pushChannelOn;
    }
}
