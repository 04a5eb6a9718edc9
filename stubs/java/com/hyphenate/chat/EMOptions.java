// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat) EMOptions. The in-memory stand-in has no
// persistence, push, server time or friend invitations, so these settings change nothing.
package com.hyphenate.chat;

public class EMOptions {
    public void setAutoLogin(boolean autoLogin) {
    }

    public void setMipushConfig(String appId, String appKey) {
    }

    public void setSortMessageByServerTime(boolean sortByServerTime) {
    }

    public void setAcceptInvitationAlways(boolean acceptAlways) {
    }
}
