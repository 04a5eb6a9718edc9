/*
 * Carries the outcome of a classroom request: entry permission, next-class and exit flags, a
 * remaining duration, a start time and a message. Each boolean is reachable through two accessor
 * pairs, getIsX/setIsX and isX/setX, which read and write the same field, so a value written
 * through either pair is seen by both.
 */
package com.privenix.piggy_app.beans.lesson;

/**
 * 文件描述:教室实体类
 */

public class AppClassroomResponse {

    //是否可以进入教室
    private boolean isAllowedGoClass = true;

    //是否有下一节课
    private boolean isHaveNextClass;

    //当前是否可退出
    private boolean isExitSuccess;

    //当前课程剩余时长
    private long currentLessonRemainDuration;

    //当前课程开始时间
    private String currentLessonStartTime;

    //返回的消息（在教室中弹出的消息）
    private String message;

    /**
     * Leaves isAllowedGoClass at its initializer value true; the other booleans stay false, the
     * duration 0 and the Strings null.
     */
    public AppClassroomResponse() {

    }

    /**
     * Sets entry permission and message only; isHaveNextClass and isExitSuccess keep their default
     * false.
     */
    public AppClassroomResponse(boolean isAllowedGoClass, String message) {
        this.isAllowedGoClass = isAllowedGoClass;
        this.message = message;
    }

    /**
     * Like the two-argument form, but also sets the exit flag; isHaveNextClass stays false.
     */
    public AppClassroomResponse(boolean isAllowedGoClass, boolean isExitSuccess, String message) {
        this.isAllowedGoClass = isAllowedGoClass;
        this.isExitSuccess = isExitSuccess;
        this.message = message;
    }

    public boolean getIsAllowedGoClass() {
        return isAllowedGoClass;
    }

    public void setIsAllowedGoClass(boolean allowedGoClass) {
        isAllowedGoClass = allowedGoClass;
    }

    public boolean getIsExitSuccess() {
        return isExitSuccess;
    }

    public void setIsExitSuccess(boolean exitSuccess) {
        isExitSuccess = exitSuccess;
    }

    /**
     * Returned as stored, 0 if never set; this class fixes no unit for it.
     */
    public long getCurrentLessonRemainDuration() {
        return currentLessonRemainDuration;
    }

    public void setCurrentLessonRemainDuration(long currentLessonRemainDuration) {
        this.currentLessonRemainDuration = currentLessonRemainDuration;
    }

    public boolean getIsHaveNextClass() {
        return isHaveNextClass;
    }

    public void setIsHaveNextClass(boolean haveNextClass) {
        isHaveNextClass = haveNextClass;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads the same field as getIsAllowedGoClass, so getIsX-style and isX-style readers both find
     * the flag.
     */
    public boolean isAllowedGoClass() {
        return isAllowedGoClass;
    }

    public void setAllowedGoClass(boolean allowedGoClass) {
        isAllowedGoClass = allowedGoClass;
    }

    public boolean isHaveNextClass() {
        return isHaveNextClass;
    }

    public void setHaveNextClass(boolean haveNextClass) {
        isHaveNextClass = haveNextClass;
    }

    public boolean isExitSuccess() {
        return isExitSuccess;
    }

    public void setExitSuccess(boolean exitSuccess) {
        isExitSuccess = exitSuccess;
    }

    public String getCurrentLessonStartTime() {
        return currentLessonStartTime;
    }

    public void setCurrentLessonStartTime(String currentLessonStartTime) {
        this.currentLessonStartTime = currentLessonStartTime;
    }
}
