/*
 * Wraps one AppLessonTableResponse under a data property, which stays null until setData is
 * called.
 */
package com.privenix.piggy_app.beans.lesson;

public class AppLessonTableResponseVO {
    private AppLessonTableResponse data;

    public AppLessonTableResponse getData() {
        return data;
    }

    public void setData(AppLessonTableResponse data) {
        this.data = data;
    }
}
