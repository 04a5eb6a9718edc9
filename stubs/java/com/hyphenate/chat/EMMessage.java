// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat) EMMessage: a text message with string and
// boolean attributes.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Direct {SEND, RECEIVE}

    private static long lastMsgTime;

    private final String from;
    private final String to;
    private final Direct direct;
    private final String text;
    private final long msgTime = nextMsgTime();
    private final Map<String, Object> attributes = new HashMap<>();

    private EMMessage(String from, String to, Direct direct, String text) {
        this.from = from;
        this.to = to;
        this.direct = direct;
        this.text = text;
    }

    /**
     * A message from the current user to the given user.
     */
    public static EMMessage createTxtSendMessage(String content, String toUser) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), toUser, Direct.SEND, content);
    }

    /**
     * A message from the given user to the current user; EMChatManager.receiveMessage delivers it.
     */
    public static EMMessage createTxtReceiveMessage(String content, String fromUser) {
        return new EMMessage(fromUser, EMClient.getInstance().getCurrentUser(), Direct.RECEIVE, content);
    }

    /**
     * Milliseconds, made distinct so that messages created in the same millisecond still have an order.
     */
    private static synchronized long nextMsgTime() {
        lastMsgTime = Math.max(System.currentTimeMillis(), lastMsgTime + 1);
        return lastMsgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Direct direct() {
        return direct;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getText() {
        return text;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    /**
     * Throws when the message has no string under the key (a null one counts as none).
     */
    public String getStringAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        throw new HyphenateException("no string attribute " + key);
    }

    public String getStringAttribute(String key, String defaultValue) {
        try {
            return getStringAttribute(key);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }
}
