/*
 * Wraps one AppLessonAdjustResponse under a data property, which stays null until setData is
 * called.
 */
package com.privenix.piggy_app.beans.lesson;

public class AppLessonAdjustResponseVO {
    private AppLessonAdjustResponse data;

    public AppLessonAdjustResponse getData() {
        return data;
    }

    public void setData(AppLessonAdjustResponse data) {
        this.data = data;
    }
}
