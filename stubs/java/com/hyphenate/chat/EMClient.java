// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat) EMClient: an in-memory IM client with no
// server. Any non-empty user name and password log in; the client counts as connected while logged in.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private String currentUser;
    private EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return instance;
    }

    /**
     * Starts the client afresh, as a process start does: nothing is kept outside memory.
     */
    public void init(Context context, EMOptions options) {
        currentUser = null;
        chatManager = new EMChatManager();
    }

    public void setDebugMode(boolean debugMode) {
    }

    /**
     * Calls back directly, on the caller's thread.
     */
    public void login(String userName, String password, EMCallBack callback) {
        if (userName == null || userName.isEmpty()) {
            callback.onError(101, "invalid user name");
        } else if (password == null || password.isEmpty()) {
            callback.onError(102, "invalid password");
        } else {
            currentUser = userName;
            callback.onSuccess();
        }
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
