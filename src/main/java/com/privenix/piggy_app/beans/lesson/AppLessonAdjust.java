/*
 * Holds one lesson reschedule request: who applied and their user type, the lesson, the old and
 * new day with start and end times, display strings for both slots, a compensation value, a reason
 * and a status, plus extra fields further down. Every value, times and compensation included, is a
 * String, so no parsing, ordering or range check happens here. A request whose new end precedes
 * its new start is stored exactly as given. Each getter and setter pair simply passes one field
 * through.
 */
package com.privenix.piggy_app.beans.lesson;

/**
 * 文件描述:预约调课
 */

public class AppLessonAdjust {
    private String id;
    private String applyId;
    private String applyUserType;
    private String lessonId;
    private String accountNum;
    /**
     * Capital-N studentNickName is a distinct field from studentNickname further down; each has
     * its own accessors, so setting one leaves the other null.
     */
    private String studentNickName;
    private String approveTime;
    private String oldDay;
    private String oldStartTime;
    private String oldEndTime;
    /**
     * oldTimeShow and newTimeShow are stored separately from the day and start/end fields and are
     * not rebuilt when those change.
     */
    private String oldTimeShow;
    private String newTimeShow;
    /**
     * Kept as a String here, unlike the double compensateValue of AppCounselorLessonTable.
     */
    private String compensateValue;
    private String newDay;
    private String newStartTime;
    private String newEndTime;
    private String reason;
    /**
     * Status text as received; the class neither restricts it nor links it to approveTime.
     */
    private String adjustStatus;
    /**
     * applyTimeShow and applyTime are separate Strings, one above the block comment and one below
     * it; neither is derived from the other.
     */
    private String applyTimeShow;

    /**
     * 以下是老师端所需的信息
     */
    private String applyTime;
    /**
     * Lower-case-n twin of studentNickName; Java field names are case-sensitive, so the two never
     * share a value.
     */
    private String studentNickname;
    private String mobilePhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyUserType() {
        return applyUserType;
    }

    public void setApplyUserType(String applyUserType) {
        this.applyUserType = applyUserType;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAdjustStatus() {
        return adjustStatus;
    }

    public void setAdjustStatus(String adjustStatus) {
        this.adjustStatus = adjustStatus;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public String getOldDay() {
        return oldDay;
    }

    public void setOldDay(String oldDay) {
        this.oldDay = oldDay;
    }

    public String getOldStartTime() {
        return oldStartTime;
    }

    public void setOldStartTime(String oldStartTime) {
        this.oldStartTime = oldStartTime;
    }

    public String getOldEndTime() {
        return oldEndTime;
    }

    public void setOldEndTime(String oldEndTime) {
        this.oldEndTime = oldEndTime;
    }

    public String getNewDay() {
        return newDay;
    }

    public void setNewDay(String newDay) {
        this.newDay = newDay;
    }

    public String getNewStartTime() {
        return newStartTime;
    }

    public void setNewStartTime(String newStartTime) {
        this.newStartTime = newStartTime;
    }

    public String getNewEndTime() {
        return newEndTime;
    }

    public void setNewEndTime(String newEndTime) {
        this.newEndTime = newEndTime;
    }

    /**
     * Accessor for the capital-N field; getStudentNickname further down reads the other one.
     */
    public String getStudentNickName() {
        return studentNickName;
    }

    public void setStudentNickName(String studentNickName) {
        this.studentNickName = studentNickName;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getOldTimeShow() {
        return oldTimeShow;
    }

    public void setOldTimeShow(String oldTimeShow) {
        this.oldTimeShow = oldTimeShow;
    }

    public String getNewTimeShow() {
        return newTimeShow;
    }

    public void setNewTimeShow(String newTimeShow) {
        this.newTimeShow = newTimeShow;
    }

    public String getCompensateValue() {
        return compensateValue;
    }

    public void setCompensateValue(String compensateValue) {
        this.compensateValue = compensateValue;
    }

    public String getStudentNickname() {
        return studentNickname;
    }

    public void setStudentNickname(String studentNickname) {
        this.studentNickname = studentNickname;
    }

    public String getApplyTimeShow() {
        return applyTimeShow;
    }

    public void setApplyTimeShow(String applyTimeShow) {
        this.applyTimeShow = applyTimeShow;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
}
