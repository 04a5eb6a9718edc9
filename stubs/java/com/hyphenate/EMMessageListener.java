// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat) EMMessageListener: told of messages that arrive.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
