/*
 * Turns a push message's type code into a localized title for display. The single static method
 * switches on the exact type string and reads the matching string resource through the given
 * Context. Any code without a case falls through to an empty title.
 */
package com.privenix.core.util;

import android.content.Context;

import com.privenix.core.R;
import com.privenix.greendao.model.Message;

/**
 * 消息工具类<br/>
 */
public class PushMessageUtil {
    /**
     * 根据消息类型获取消息标题，未知类型返回空字符串<br/>
     */
    public static String getMessageTileShow(Context context, Message message) {
        // Starting from an empty string means an unrecognized type returns "" rather than null, so
        // the result can go straight into a text view.
        String title = "";
        // A String switch matches by equals, so codes must match exactly and case-sensitively
        // ("adjust_lesson" falls to default). A null type, or a null message, throws
        // NullPointerException here.
        switch (message.getMessageType()) {
            case "ADJUST_LESSON":
                title = context.getString(R.string.push_message_type_ADJUST_LESSON);
                break;
            case "APPROVAL_ADJUST_LESSON":
                title = context.getString(R.string.push_message_type_APPROVAL_ADJUST_LESSON);
                break;
            case "STUDENT_TURN_OUT":
                title = context.getString(R.string.push_message_type_STUDENT_TURN_OUT);
                break;
            case "STUDENT_TURN_IN":
                title = context.getString(R.string.push_message_type_STUDENT_TURN_IN);
                break;
            case "SYSTEM_MESSAGE":
                title = context.getString(R.string.push_message_type_SYSTEM_MESSAGE);
                break;
            case "LESSON_REMIND":
                title = context.getString(R.string.push_message_type_LESSON_REMIND);
                break;
            case "CARD_EXPIRE_REMIND":
                title = context.getString(R.string.push_message_type_CARD_EXPIRE_REMIND);
                break;
            case "APPOINTMENT_LESSON":
                title = context.getString(R.string.push_message_type_APPOINTMENT_LESSON);
                break;
            case "CANCEL_LESSON":
                title = context.getString(R.string.push_message_type_CANCEL_LESSON);
                break;
            case "TEACHER_LEAVE":
                title = context.getString(R.string.push_message_type_TEACHER_LEAVE);
                break;
            case "TEACHER_SICK_LEAVE":
                title = context.getString(R.string.push_message_type_TEACHER_SICK_LEAVE);
                break;
            case "APPROVAL_CANCEL_LESSON":
                title = context.getString(R.string.push_message_type_APPROVAL_CANCEL_LESSON);
                break;
            case "ADD_LESSON_RECORD":
                title = context.getString(R.string.push_message_type_ADD_LESSON_RECORD);
                break;
            case "TRANSFER_CARD":
                title = context.getString(R.string.push_message_type_TRANSFER_CARD);
                break;
            // The counselor approval codes are separate from APPROVAL_CANCEL_LESSON and
            // APPROVAL_ADJUST_LESSON above and have their own titles. Supporting a new type needs
            // both a case here and a matching string resource.
            case "APPROVAL_CANCEL_LESSON_COUNSELOR":
                title = context.getString(R.string.push_message_type_APPROVAL_CANCEL_LESSON_COUNSELOR);
                break;
            case "APPROVAL_ADJUST_LESSON_COUNSELOR":
                title = context.getString(R.string.push_message_type_APPROVAL_ADJUST_LESSON_COUNSELOR);
                break;
            default:
                break;
        }
        return title;
    }
}
