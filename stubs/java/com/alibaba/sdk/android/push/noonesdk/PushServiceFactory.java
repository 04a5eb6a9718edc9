// Stand-in for PushServiceFactory of Alibaba Cloud push (com.aliyun.ams:alicloud-android-push), which
// Maven Central doesn't serve: hands out the one push service.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.impl.CloudPushServiceImpl;

public class PushServiceFactory {
    private static final CloudPushServiceImpl cloudPushService = new CloudPushServiceImpl();

    public static CloudPushService getCloudPushService() {
        return cloudPushService;
    }
}
