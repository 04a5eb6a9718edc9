package com.privenix.piggy_app.beans.lesson;

/**
 * A teacher's request to cancel (approveType "1") or move (approveType "2") a lesson, or a
 * student's move. approveStatus: "0" waiting, "1" agreed, "2" or "3" refused. Times are
 * "yyyy-MM-dd HH:mm:ss"; the *TimeShow fields are "yyyy-MM-dd HH:mm-HH:mm".
 */
public class AppLessonApprove {
    private String approveId;
    private String approveType;
    private String approveStatus;
    private String applyTime;
    private String approveTime;
    private String reason;
    private String teacherNickname;
    private String teacherPic;
    private String studentNickname;
    private String studentPic;
    private String languageName;
    private String oldTimeShow;
    private String newTimeShow;
    private String oldStartTime;
    private String oldEndTime;
    private String newStartTime;
    private String newEndTime;

    public String getApproveId() {
        return approveId;
    }

    public void setApproveId(String approveId) {
        this.approveId = approveId;
    }

    public String getApproveType() {
        return approveType;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTeacherNickname() {
        return teacherNickname;
    }

    public void setTeacherNickname(String teacherNickname) {
        this.teacherNickname = teacherNickname;
    }

    public String getTeacherPic() {
        return teacherPic;
    }

    public void setTeacherPic(String teacherPic) {
        this.teacherPic = teacherPic;
    }

    public String getStudentNickname() {
        return studentNickname;
    }

    public void setStudentNickname(String studentNickname) {
        this.studentNickname = studentNickname;
    }

    public String getStudentPic() {
        return studentPic;
    }

    public void setStudentPic(String studentPic) {
        this.studentPic = studentPic;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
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
}
