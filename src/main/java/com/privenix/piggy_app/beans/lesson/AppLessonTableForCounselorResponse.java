package com.privenix.piggy_app.beans.lesson;

import java.util.ArrayList;
import java.util.List;

/**
 * One time slot of the counselor's day: its time ("09:00-09:30"), how many students it has, and
 * their lessons.
 */
public class AppLessonTableForCounselorResponse {
    private String time;
    private String studentNum;
    private List<AppCounselorLessonTable> appCounselorLessonTableList = new ArrayList<>();

    public String getTime() {
        return time;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public List<AppCounselorLessonTable> getAppCounselorLessonTableList() {
        return appCounselorLessonTableList;
    }
}
