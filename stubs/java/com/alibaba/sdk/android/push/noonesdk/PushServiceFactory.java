// Stand-in for PushServiceFactory of Alibaba Cloud push (com.aliyun.ams:alicloud-android-push), which
// Maven Central doesn't serve: init, at the application's start, makes the one push service, which
// it then hands out.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.impl.CloudPushServiceImpl;

public class PushServiceFactory {
    private static CloudPushServiceImpl cloudPushService;

    public static void init(Context context) {
        cloudPushService = new CloudPushServiceImpl(context.getApplicationContext());
    }

    public static CloudPushService getCloudPushService() {
        return cloudPushService;
    }
}
