/*
 * Extends Counselor with four extra string fields, each with a getter and setter that return or
 * store the value unchanged.
 */
package com.privenix.piggy_app.beans.people;

/**
 * An instance carries every Counselor property plus these four, so it can be used wherever a
 * Counselor is expected.
 */
public class AppCounselorRequest extends Counselor{
    private String monthStudent;//本月服务学生
    /**
     * Like monthStudent, these figures are strings, so callers must parse them before doing any
     * arithmetic.
     */
    private String curriculum;
    private String todayStudent;
    private String attendStudent;

    public String getMonthStudent() {
        return monthStudent;
    }

    public void setMonthStudent(String monthStudent) {
        this.monthStudent = monthStudent;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    public String getTodayStudent() {
        return todayStudent;
    }

    public void setTodayStudent(String todayStudent) {
        this.todayStudent = todayStudent;
    }

    public String getAttendStudent() {
        return attendStudent;
    }

    public void setAttendStudent(String attendStudent) {
        this.attendStudent = attendStudent;
    }
}
