// Stand-in for the EaseUI chat UI kit (a local module of Hyphenate's EaseUI, not served): holds the kit's
// avatar settings.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseAvatarOptions;

public class EaseUI {
    private static final EaseUI instance = new EaseUI();

    private EaseAvatarOptions avatarOptions = new EaseAvatarOptions();

    public static EaseUI getInstance() {
        return instance;
    }

    /**
     * The IM client is started by EMClient.init; the kit itself needs nothing more.
     */
    public boolean init(Context context, EMOptions options) {
        return true;
    }

    public void setAvatarOptions(EaseAvatarOptions avatarOptions) {
        this.avatarOptions = avatarOptions;
    }

    public EaseAvatarOptions getAvatarOptions() {
        return avatarOptions;
    }
}
