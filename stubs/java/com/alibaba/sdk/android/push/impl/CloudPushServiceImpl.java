// Stand-in for the push service of Alibaba Cloud push (com.aliyun.ams:alicloud-android-push), which
// Maven Central doesn't serve: no server; it keeps the channel's on/off state in memory (on at
// start) and answers every call with onSuccess at once.
package com.alibaba.sdk.android.push.impl;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class CloudPushServiceImpl implements CloudPushService {
    private boolean pushChannelOn = true;

    @Override
    public void turnOnPushChannel(CommonCallback callback) {
        pushChannelOn = true;
        callback.onSuccess("success");
    }

    @Override
    public void turnOffPushChannel(CommonCallback callback) {
        pushChannelOn = false;
        callback.onSuccess("success");
    }

    /**
     * Whether push messages are to be shown: a receiver drops them while this is false.
     */
    public boolean isPushChannelOn() {
        return pushChannelOn;
    }
}
