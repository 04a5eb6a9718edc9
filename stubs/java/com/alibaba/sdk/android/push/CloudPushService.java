// Stand-in for CloudPushService of Alibaba Cloud push (com.aliyun.ams:alicloud-android-push), which
// Maven Central doesn't serve: switches the push channel on and off.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void turnOnPushChannel(CommonCallback callback);

    void turnOffPushChannel(CommonCallback callback);
}
