// Stand-in for MessageReceiver of Alibaba Cloud push (com.aliyun.ams:alicloud-android-push), which
// Maven Central doesn't serve: the app's receiver of push notifications, registered in the manifest
// for the action RECEIVE. A broadcast of that action is one notification: its extras "title" and
// "summary", and every other extra as a string in the extra map, go to onNotification, unless the
// push channel is off.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.impl.CloudPushServiceImpl;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.alibaba.sdk.android.push.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!((CloudPushServiceImpl) PushServiceFactory.getCloudPushService()).isPushChannelOn()) {
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (!"title".equals(key) && !"summary".equals(key)) {
                    extraMap.put(key, String.valueOf(extras.get(key)));
                }
            }
        }
        onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap);
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);
}
