/*
 * Wraps a single AppLessonAdjust under the lessonAdjust property; the field stays null until
 * setLessonAdjust is called.
 */
package com.privenix.piggy_app.beans.lesson;

public class AppLessonAdjustVO {
    private AppLessonAdjust lessonAdjust;

    public AppLessonAdjust getLessonAdjust() {
        return lessonAdjust;
    }

    public void setLessonAdjust(AppLessonAdjust lessonAdjust) {
        this.lessonAdjust = lessonAdjust;
    }
}
