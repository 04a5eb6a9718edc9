/*
 * Extends Teacher with per-teacher workload figures: class and student counts kept as Strings,
 * hour totals kept as doubles, plus a name and a seniority field. The doubles default to 0.0 and
 * the Strings to null until set, and no field is computed from another, so the hour values can
 * disagree with each other.
 */
package com.privenix.piggy_app.beans.goods;

import com.privenix.piggy_app.beans.people.Teacher;

/**
 * 文件描述:老师对应的信息
 */

public class AppTeacherRequest extends Teacher {

    private String todayClassNum;// 今日上课数
    private String studentNum;// 学生数
    /**
     * Written by either setHourNum overload; both store into this one double field.
     */
    private double hourNum;// 总课时数
    private double todayHour;// 今日课时数
    private double monthFinishHour;// 本月完成的课时数
    private String chineseName;
    private String seniorityNum;

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public double getTodayHour() {
        return todayHour;
    }

    public double getMonthFinishHour() {
        return monthFinishHour;
    }

    public String getTodayClassNum() {
        return todayClassNum;
    }

    public void setTodayClassNum(String todayClassNum) {
        this.todayClassNum = todayClassNum;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public double getHourNum() {
        return hourNum;
    }

    public void setHourNum(double hourNum) {
        this.hourNum = hourNum;
    }

    public void setTodayHour(double todayHour) {
        this.todayHour = todayHour;
    }

    public void setMonthFinishHour(double monthFinishHour) {
        this.monthFinishHour = monthFinishHour;
    }

    /**
     * Overload taking a boxed Integer: the value is unboxed and widened to double, so 3 is stored
     * as 3.0, and a null argument throws NullPointerException during unboxing.
     */
    public void setHourNum (Integer hourNum){
        this.hourNum = hourNum;
    }

    public String getSeniorityNum() {
        return seniorityNum;
    }

    public void setSeniorityNum(String seniorityNum) {
        this.seniorityNum = seniorityNum;
    }
}
