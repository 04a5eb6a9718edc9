// Stand-in for the EaseUI chat UI kit's EaseCustomChatRowProvider (a local module of Hyphenate's EaseUI, not
// served). The project provides none, and the stand-in chat draws only its own text rows.
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
