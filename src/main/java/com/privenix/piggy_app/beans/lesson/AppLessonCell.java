/*
 * Represents one lesson time slot on a given day, with full date-time strings, short display
 * parts, and optional teacher and student ids. The three-argument constructor derives every time
 * field from a yyyy-MM-dd day and HH:mm times. setDtsEndTime applies the same midnight rule, so an
 * end of 00:00 is placed on the following date.
 */
package com.privenix.piggy_app.beans.lesson;

import com.privenix.piggy_app.util.DateUtil;

import java.io.Serializable;
import java.util.Calendar;

public class AppLessonCell implements Serializable {
    private String day;
    private String dtsStartTime;
    private String dtsEndTime;
    private String dayShow;
    private String dtsStartTimeShow;
    private String dtsEndTimeShow;
    private String teacherId;
    private String studentId;

    public AppLessonCell() {
        super();
    }

    /**
     * Requires a non-null day of at least ten characters in yyyy-MM-dd form; a shorter day makes
     * substring throw StringIndexOutOfBoundsException. Teacher and student ids are left null.
     */
    public AppLessonCell(String day, String startTimeShow, String endTimeShow) {
        this.day = day;
        // Characters 8 to 10 of yyyy-MM-dd are the two dd digits, used as the short day label.
        this.dayShow = this.day.substring(8, 10);
        this.dtsStartTimeShow = startTimeShow;
        // Appends seconds to the HH:mm start, so a start of 09:30 becomes the day, a space, then
        // 09:30:00.
        this.dtsStartTime = this.day + " " + this.dtsStartTimeShow + ":00";
        this.dtsEndTimeShow = endTimeShow;
        // An end of 00:00 is the midnight that closes the slot, so the date moves forward one day
        // through DateUtil.dateTimeAdd. A 23:00 to 00:00 slot on day D ends at D+1 00:00:00 and so
        // stays after its start.
        if ("00:00".equals(endTimeShow)) {
            this.dtsEndTime = DateUtil.dateTimeAdd(this.day, Calendar.DATE, 1, "yyyy-MM-dd") + " " + this.dtsEndTimeShow + ":00";
        } else {
            this.dtsEndTime = this.day + " " + this.dtsEndTimeShow + ":00";
        }
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDtsStartTime() {
        return dtsStartTime;
    }

    public void setDtsStartTime(String dtsStartTime) {
        this.dtsStartTime = dtsStartTime;
    }

    public String getDtsEndTime() {
        return dtsEndTime;
    }

    public void setDtsEndTime(String dtsEndTime) {
        // Expects yyyy-MM-dd HH:mm:ss, where characters 11 to 19 are the time. A value at exactly
        // 00:00:00 is rebuilt with its date part moved one day forward. A shorter string throws
        // StringIndexOutOfBoundsException, and null throws NullPointerException.
        if ("00:00:00".equals(dtsEndTime.substring(11, 19))) {
            this.dtsEndTime = DateUtil.dateTimeAdd(dtsEndTime.substring(0, 10), Calendar.DATE, 1, "yyyy-MM-dd") + " " + dtsEndTime.substring(11, 19);
        } else {
            this.dtsEndTime = dtsEndTime;
        }
    }

    public String getDayShow() {
        return dayShow;
    }

    public void setDayShow(String dayShow) {
        this.dayShow = dayShow;
    }

    public String getDtsStartTimeShow() {
        return dtsStartTimeShow;
    }

    public void setDtsStartTimeShow(String dtsStartTimeShow) {
        this.dtsStartTimeShow = dtsStartTimeShow;
    }

    public String getDtsEndTimeShow() {
        return dtsEndTimeShow;
    }

    public void setDtsEndTimeShow(String dtsEndTimeShow) {
        this.dtsEndTimeShow = dtsEndTimeShow;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }


}
