/*
 * A read-only view of one lesson approval: seventeen private String fields, each returned by its
 * own getter. There are no setters and no constructor to fill them, so any field that is not set
 * reads as null.
 */
package com.privenix.piggy_app.beans.lesson;

/**
 * A teacher's request to cancel (approveType "1") or move (approveType "2") a lesson, or a
 * student's move. approveStatus: "0" waiting, "1" agreed, "2" or "3" refused. Times are
 * "yyyy-MM-dd HH:mm:ss"; the *TimeShow fields are "yyyy-MM-dd HH:mm-HH:mm".
 */
public class AppLessonApprove {
    private String approveId;
    private String approveType;
    /**
     * Kept as a String code, so compare it with equals, for example
     * "0".equals(getApproveStatus()), not with ==.
     */
    private String approveStatus;
    private String applyTime;
    private String approveTime;
    private String reason;
    private String teacherNickname;
    private String teacherPic;
    private String studentNickname;
    private String studentPic;
    private String languageName;
    /**
     * Each *TimeShow string already combines the date and both clock times for display, whereas
     * the start and end fields below hold each end of the slot as a full timestamp.
     */
    private String oldTimeShow;
    private String newTimeShow;
    /**
     * Each of these is a separate timestamp string, so one slot needs both its start and its end;
     * the clock parts also appear inside the matching *TimeShow string.
     */
    private String oldStartTime;
    private String oldEndTime;
    private String newStartTime;
    private String newEndTime;

    public String getApproveId() {
        return approveId;
    }

    public String getApproveType() {
        return approveType;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getReason() {
        return reason;
    }

    public String getTeacherNickname() {
        return teacherNickname;
    }

    public String getTeacherPic() {
        return teacherPic;
    }

    public String getStudentNickname() {
        return studentNickname;
    }

    public String getStudentPic() {
        return studentPic;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getOldTimeShow() {
        return oldTimeShow;
    }

    public String getNewTimeShow() {
        return newTimeShow;
    }

    public String getOldStartTime() {
        return oldStartTime;
    }

    public String getOldEndTime() {
        return oldEndTime;
    }

    public String getNewStartTime() {
        return newStartTime;
    }

    public String getNewEndTime() {
        return newEndTime;
    }
}
