package com.privenix.counselor.receiver;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.privenix.greendao.GreenDaoManager;
import com.privenix.greendao.model.Message;

import java.util.Date;
import java.util.Map;

/**
 * Keeps each push notification, unread, in the local Message table that the notifications screen
 * lists. The summary is the message's text; the extras carry the rest.
 */
public class PushMessageReceiver extends MessageReceiver {

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        GreenDaoManager.getInstance(context).getmDaoSession().getMessageDao().insert(new Message(null,
                extraMap.get("userId"), Integer.parseInt(extraMap.get("userType")), extraMap.get("messageType"),
                extraMap.get("messageBusinessId"), summary, extraMap.get("enMessage"), "0", new Date()));
    }
}
