package com.privenix.piggy_app.beans.lesson;

import java.io.Serializable;

/**
 * The lesson log a counselor adds (addCourseLog): the platform, the duration in minutes and the
 * content, shown on lessons of status "6".
 */
public class LessonRecord implements Serializable {
    private String lessonId;
    private String platform;
    private String duration;
    private String content;

    public String getLessonId() {
        return lessonId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getDuration() {
        return duration;
    }

    public String getContent() {
        return content;
    }
}
