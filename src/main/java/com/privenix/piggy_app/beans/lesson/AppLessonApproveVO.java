/*
 * Groups AppLessonApprove data for approval replies: a general approve list, a separate student
 * adjust list, and three single-record slots for lesson approve, adjust and cancel detail. Each
 * slot is set on its own, so a caller can fill only the ones it needs. None is initialised, so
 * unset slots stay null, including both lists, which unlike several other beans here get no empty
 * default.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.List;

public class AppLessonApproveVO {
    private List<AppLessonApprove> lessonApproveList;
    private AppLessonApprove lessonApproveDetail;
    private AppLessonApprove adjustDetail;
    private AppLessonApprove cancelDetail;
    private List<AppLessonApprove> studentAdjustList;

    public List<AppLessonApprove> getStudentAdjustList() {
        return studentAdjustList;
    }

    public void setStudentAdjustList(List<AppLessonApprove> studentAdjustList) {
        this.studentAdjustList = studentAdjustList;
    }

    public AppLessonApprove getCancelDetail() {
        return cancelDetail;
    }

    public void setCancelDetail(AppLessonApprove cancelDetail) {
        this.cancelDetail = cancelDetail;
    }

    public AppLessonApprove getAdjustDetail() {
        return adjustDetail;
    }

    public void setAdjustDetail(AppLessonApprove adjustDetail) {
        this.adjustDetail = adjustDetail;
    }

    public List<AppLessonApprove> getLessonApproveList() {
        return lessonApproveList;
    }

    public void setLessonApproveList(List<AppLessonApprove> lessonApproveList) {
        this.lessonApproveList = lessonApproveList;
    }

    public AppLessonApprove getLessonApproveDetail() {
        return lessonApproveDetail;
    }

    public void setLessonApproveDetail(AppLessonApprove lessonApproveDetail) {
        this.lessonApproveDetail = lessonApproveDetail;
    }
}
