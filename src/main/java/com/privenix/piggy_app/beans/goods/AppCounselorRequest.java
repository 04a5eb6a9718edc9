/*
 * Adds four text-valued figures to the inherited Counselor data. Each is stored as a String, so
 * counts arrive and leave unparsed, and each stays null until its setter runs; no field is derived
 * from another.
 */
package com.privenix.piggy_app.beans.goods;

import com.privenix.piggy_app.beans.people.Counselor;

public class AppCounselorRequest extends Counselor {
    /**
     * Held as text like the student counts below; nothing here checks that it is numeric.
     */
    private String curriculum;
    private String todayStudent;
    private String attendStudent;
    private String monthStudent;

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
