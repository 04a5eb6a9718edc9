/*
 * Wraps a whole User object under the property name attachment.
 */
package com.privenix.piggy_app.beans.people;

public class UserHeadUrl {
    private User attachment;

    public User getAttachment() {
        return attachment;
    }

    public void setAttachment(User attachment) {
        this.attachment = attachment;
    }
}
