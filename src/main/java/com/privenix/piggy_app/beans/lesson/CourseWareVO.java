/*
 * Wraps a list of CourseWare attachments, starting empty so the getter returns a list until
 * setAttachmentList replaces it.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.ArrayList;
import java.util.List;

public class CourseWareVO {
    private List<CourseWare> attachmentList = new ArrayList<>();

    public List<CourseWare> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<CourseWare> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
