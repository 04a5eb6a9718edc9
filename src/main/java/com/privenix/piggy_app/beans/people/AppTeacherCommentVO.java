/*
 * Wraps a list of AppTeacherComment entries under the property teacherCommentList.
 */
package com.privenix.piggy_app.beans.people;

import java.util.ArrayList;
import java.util.List;

public class AppTeacherCommentVO {
    /**
     * Starts as an empty ArrayList, so the getter returns a non-null list unless null is set
     * explicitly.
     */
    private List<AppTeacherComment> teacherCommentList = new ArrayList<>();

    public List<AppTeacherComment> getTeacherCommentList() {
        return teacherCommentList;
    }

    public void setTeacherCommentList(List<AppTeacherComment> teacherCommentList) {
        this.teacherCommentList = teacherCommentList;
    }
}
