// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat) EMChatManager: keeps each user's conversations
// in memory, keyed by the other side's user name. With no server, messages from others arrive through receiveMessage.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    /**
     * The conversations are in memory already, so there is nothing to load.
     */
    public void loadAllConversations() {
    }

    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversationsOfCurrentUser());
    }

    /**
     * Returns null when the current user has no conversation with that user.
     */
    public EMConversation getConversation(String username) {
        return conversationsOfCurrentUser().get(username);
    }

    /**
     * Stores the message, as sent, in the conversation with its receiver.
     */
    public void sendMessage(EMMessage message) {
        conversationWith(message.getTo()).addMessage(message, false);
    }

    /**
     * Stores a message from another user, unread, in the current user's conversation with its sender, and
     * tells the message listeners (on the caller's thread).
     */
    public void receiveMessage(EMMessage message) {
        conversationWith(message.getFrom()).addMessage(message, true);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(Collections.singletonList(message));
        }
    }

    /**
     * Nothing is kept outside memory, so the messages go with the conversation either way.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        return conversationsOfCurrentUser().remove(username) != null;
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    private EMConversation conversationWith(String username) {
        Map<String, EMConversation> conversations = conversationsOfCurrentUser();
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    /**
     * With nobody logged in this is a new empty map, so what is stored in it is dropped.
     */
    private Map<String, EMConversation> conversationsOfCurrentUser() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            return new HashMap<>();
        }
        Map<String, EMConversation> conversations = conversationsByUser.get(user);
        if (conversations == null) {
            conversations = new HashMap<>();
            conversationsByUser.put(user, conversations);
        }
        return conversations;
    }
}
