// Stand-in for the EaseUI chat UI kit's EaseAvatarOptions (a local module of Hyphenate's EaseUI, not served).
package com.hyphenate.easeui.domain;

public class EaseAvatarOptions {
    /**
     * 1 draws avatars round; any other value draws them as they are.
     */
    private int avatarShape;

    public void setAvatarShape(int avatarShape) {
        this.avatarShape = avatarShape;
    }

    public int getAvatarShape() {
        return avatarShape;
    }
}
