/*
 * Wraps a list of AppLessonTableForCounselorResponse entries; the list starts empty rather than
 * null, so callers can add to it through the getter.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.ArrayList;
import java.util.List;

public class AppLessonTableForCounselorResponseVO {
    private List<AppLessonTableForCounselorResponse> lessonList=new ArrayList<>();

    public List<AppLessonTableForCounselorResponse> getLessonList() {
        return lessonList;
    }

    public void setLessonList(List<AppLessonTableForCounselorResponse> lessonList) {
        this.lessonList = lessonList;
    }
}
