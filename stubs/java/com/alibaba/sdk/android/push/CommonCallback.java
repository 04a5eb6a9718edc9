// Stand-in for CommonCallback of Alibaba Cloud push (com.aliyun.ams:alicloud-android-push), which
// Maven Central doesn't serve: how a push service call answers.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
