/*
 * Pairs one Teacher with a list of Evaluate comments about that teacher; both start null and are
 * stored and returned by reference.
 */
package com.privenix.piggy_app.beans.goods;

import com.privenix.piggy_app.beans.evaluate.Evaluate;
import com.privenix.piggy_app.beans.people.Teacher;

import java.util.List;

/**
 * 老师详细信息对象类
 */

public class HomeTeacherDetailVO {
    /**
     * The field is named getTeacherDetailed while its accessors are
     * getTeacherDetailed()/setTeacherDetailed, so field-based and bean-style mapping see different
     * names.
     */
    private Teacher getTeacherDetailed;

    private List<Evaluate> teacherCommentList;

    public Teacher getTeacherDetailed() {
        return getTeacherDetailed;
    }

    public void setTeacherDetailed(Teacher getTeacherDetailed) {
        this.getTeacherDetailed = getTeacherDetailed;
    }

    public List<Evaluate> getTeacherCommentList() {
        return teacherCommentList;
    }

    public void setTeacherCommentList(List<Evaluate> teacherCommentList) {
        this.teacherCommentList = teacherCommentList;
    }
}
