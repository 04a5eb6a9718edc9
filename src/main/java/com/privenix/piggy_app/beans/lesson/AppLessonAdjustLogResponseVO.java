/*
 * Wraps one list of reschedule record entries, each a GetAdjustingRecordListPageBean, with
 * accessors whose names double the get prefix because the field itself is named
 * getAdjustingRecordListPage. Entries keep a mix of Strings, primitive longs and Object fields,
 * and no value is computed or checked; the list is null until set.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.List;

/**
 * 调课成功后获取调课后的课程表实体类
 */

public class AppLessonAdjustLogResponseVO {

    private List<GetAdjustingRecordListPageBean> getAdjustingRecordListPage;

    public List<GetAdjustingRecordListPageBean> getGetAdjustingRecordListPage() {
        return getAdjustingRecordListPage;
    }

    public void setGetAdjustingRecordListPage(List<GetAdjustingRecordListPageBean> getAdjustingRecordListPage) {
        this.getAdjustingRecordListPage = getAdjustingRecordListPage;
    }

    /**
     * Static nested, so entries can be created without an outer instance. Only the first twelve
     * fields, through adjustStatus, have getters and setters; from id onward the fields have none
     * in this class, so only field-level access reaches them.
     */
    public static class GetAdjustingRecordListPageBean {

        private String lessonAdjustApplyId;
        private String month;
        private String teacherName;
        /**
         * Old and new start and end times are primitive longs, so an entry never given a value
         * reports 0 rather than null; this class fixes no unit for them.
         */
        private long oldStartTime;
        private long oldEndTime;
        private long newStartTime;
        private long newEndTime;
        private String applyTime;
        private String consumeClass;
        private String reason;
        private String studentNickName;
        private String adjustStatus;
        private String id;
        private String accountNum;
        private String applyId;
        /**
         * Typed Object, so any value type can be stored, and callers must cast or check before
         * use.
         */
        private Object approveTime;
        private Object changeType;
        private Object changeValue;
        private Object changeValueQueryFrom;
        private Object changeValueQueryTo;
        /**
         * day and weekDay are plain Strings independent of the long time fields; nothing here
         * derives one from another.
         */
        private String day;
        private Object endTime;
        /**
         * endTimeQueryTo and startTimeQueryTo are Strings while endTime is Object; each is set
         * independently.
         */
        private String endTimeQueryTo;
        private Object isPunishmentOrReward;
        /**
         * Object-typed mobilePhone and String-typed mobilephone below are two separate fields,
         * because Java names are case-sensitive.
         */
        private Object mobilePhone;
        private String mobilephone;
        private Object newDay;
        private Object newDayQueryFrom;
        private Object newDayQueryTo;
        private String newTimeShow;
        private Object oldDay;
        private Object oldDayQueryFrom;
        private Object oldDayQueryTo;
        private String oldTimeShow;
        private String startTimeQueryTo;
        private String weekDay;
        public String getLessonAdjustApplyId() {
            return lessonAdjustApplyId;
        }

        public void setLessonAdjustApplyId(String lessonAdjustApplyId) {
            this.lessonAdjustApplyId = lessonAdjustApplyId;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * Returns the stored long unchanged, 0 if never set.
         */
        public long getOldStartTime() {
            return oldStartTime;
        }

        public void setOldStartTime(long oldStartTime) {
            this.oldStartTime = oldStartTime;
        }

        public long getOldEndTime() {
            return oldEndTime;
        }

        public void setOldEndTime(long oldEndTime) {
            this.oldEndTime = oldEndTime;
        }

        public long getNewStartTime() {
            return newStartTime;
        }

        public void setNewStartTime(long newStartTime) {
            this.newStartTime = newStartTime;
        }

        public long getNewEndTime() {
            return newEndTime;
        }

        public void setNewEndTime(long newEndTime) {
            this.newEndTime = newEndTime;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getConsumeClass() {
            return consumeClass;
        }

        public void setConsumeClass(String consumeClass) {
            this.consumeClass = consumeClass;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStudentNickName() {
            return studentNickName;
        }

        public void setStudentNickName(String studentNickName) {
            this.studentNickName = studentNickName;
        }

        public String getAdjustStatus() {
            return adjustStatus;
        }

        public void setAdjustStatus(String adjustStatus) {
            this.adjustStatus = adjustStatus;
        }

    }
}
