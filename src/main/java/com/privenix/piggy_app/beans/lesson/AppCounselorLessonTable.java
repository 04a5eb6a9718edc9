/*
 * Holds one lesson row: lesson id and status, student and teacher names with their URL strings,
 * two numeric amounts, and six attendance markers. The markers are Strings rather than booleans,
 * so their values are whatever text the sender used, and nothing here checks them. Each field is
 * independent: no getter computes from another, and a getter returns null or 0.0 until its setter
 * runs.
 */
package com.privenix.piggy_app.beans.lesson;

public class AppCounselorLessonTable {
    private String lessonId;
    private String studentName;
    private String studentUrl;
    private String teacherName;
    private String teacherUrl;
    /**
     * Status text stored verbatim; this class defines no set of allowed values.
     */
    private String lessonStatus;
    /**
     * A double defaulting to 0.0, kept apart from compensateValue and never combined with it here.
     */
    private double expendPeriod;
    /**
     * A double here, whereas AppLessonAdjust holds a field of the same name as a String, so moving
     * the value between them needs a conversion.
     */
    private double compensateValue;
    /**
     * First of six String markers: teacher and student each have late, early and absent, and a
     * null marker is returned unchanged.
     */
    private String isTeacherLate;
    private String isTeacherEarly;
    private String isTeacherAbsent;
    private String isStudentLate;
    private String isStudentEarly;
    private String isStudentAbsent;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentUrl() {
        return studentUrl;
    }

    public void setStudentUrl(String studentUrl) {
        this.studentUrl = studentUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherUrl() {
        return teacherUrl;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public String getLessonStatus() {
        return lessonStatus;
    }

    public void setLessonStatus(String lessonStatus) {
        this.lessonStatus = lessonStatus;
    }

    public double getExpendPeriod() {
        return expendPeriod;
    }

    public void setExpendPeriod(double expendPeriod) {
        this.expendPeriod = expendPeriod;
    }

    public double getCompensateValue() {
        return compensateValue;
    }

    public void setCompensateValue(double compensateValue) {
        this.compensateValue = compensateValue;
    }

    public String getIsTeacherLate() {
        return isTeacherLate;
    }

    public void setIsTeacherLate(String isTeacherLate) {
        this.isTeacherLate = isTeacherLate;
    }

    public String getIsTeacherEarly() {
        return isTeacherEarly;
    }

    public void setIsTeacherEarly(String isTeacherEarly) {
        this.isTeacherEarly = isTeacherEarly;
    }

    public String getIsTeacherAbsent() {
        return isTeacherAbsent;
    }

    public void setIsTeacherAbsent(String isTeacherAbsent) {
        this.isTeacherAbsent = isTeacherAbsent;
    }

    public String getIsStudentLate() {
        return isStudentLate;
    }

    public void setIsStudentLate(String isStudentLate) {
        this.isStudentLate = isStudentLate;
    }

    public String getIsStudentEarly() {
        return isStudentEarly;
    }

    public void setIsStudentEarly(String isStudentEarly) {
        this.isStudentEarly = isStudentEarly;
    }

    public String getIsStudentAbsent() {
        return isStudentAbsent;
    }

    public void setIsStudentAbsent(String isStudentAbsent) {
        this.isStudentAbsent = isStudentAbsent;
    }
}
