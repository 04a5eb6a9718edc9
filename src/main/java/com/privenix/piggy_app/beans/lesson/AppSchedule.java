/*
 * Groups the lessons of one day: the day string, its display form, an Integer timeliness value and
 * that day's Lesson list. All four fields start null.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.List;

public class AppSchedule {
    private String day;
    private String dayShow;
    /**
     * Integer rather than int, so timeliness can be null when unset; unboxing it without a check
     * throws NullPointerException.
     */
    private Integer timeliness;
    private List<Lesson> lessonListByDay;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayShow() {
        return dayShow;
    }

    public void setDayShow(String dayShow) {
        this.dayShow = dayShow;
    }

    public Integer getTimeliness() {
        return timeliness;
    }

    public void setTimeliness(Integer timeliness) {
        this.timeliness = timeliness;
    }

    public List<Lesson> getLessonListByDay() {
        return lessonListByDay;
    }

    public void setLessonListByDay(List<Lesson> lessonListByDay) {
        this.lessonListByDay = lessonListByDay;
    }

}
