/*
 * Returns a list of cancellation records, one GetCancelRecordListPageBean per entry, under a
 * property named getCancelRecordListPage. Each record keeps its date parts, start and end times
 * with matching query-to values, lesson consumption, apply and approve times, student nickname,
 * teacher name and cancel status. All of these are strings, so any parsing or formatting happens
 * outside this class.
 */
package com.privenix.piggy_app.beans.lesson;

import java.util.List;

public class AppLessonCancelLogResponseVO {
    /**
     * Because the field name itself begins with get, its accessors read getGetCancelRecordListPage
     * and setGetCancelRecordListPage; renaming the field changes the property name seen by
     * anything that maps this class through its accessors.
     */
    private List<GetCancelRecordListPageBean> getCancelRecordListPage;

    public List<GetCancelRecordListPageBean> getGetCancelRecordListPage() {
        return getCancelRecordListPage;
    }

    public void setGetCancelRecordListPage(List<GetCancelRecordListPageBean> getCancelRecordListPage) {
        this.getCancelRecordListPage = getCancelRecordListPage;
    }

    /**
     * Static nested class, so records can be created without an outer instance, for example by a
     * mapper building list elements.
     */
    public static class GetCancelRecordListPageBean {
        /**
         * Month and day are kept as separate strings beside the full start and end times; nothing
         * here keeps them consistent with each other.
         */
        private String month;
        private String day;
        private String startTime;
        private String startTimeQueryTo;
        private String endTime;
        private String endTimeQueryTo;
        /**
         * Lesson consumption is stored as text, so a caller must parse it before doing any
         * arithmetic.
         */
        private String consumeLesson;
        private String applyTime;
        private String studentNickName;
        private String isTeacherLate;
        private String isStudentLate;
        private String isTeacherEarly;
        private String isStudentEarly;
        private String isTeacherAbsent;
        private String isStudentAbsent;
        private String timeShow;
        private String weekDay;
        /**
         * Cancel status is a free string; the allowed values and their meaning are decided by
         * whoever fills and reads it.
         */
        private String cancelStatus;
        private String approveTime;
        private String teacherName;
        private Object nickname;
        private boolean entry;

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

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTimeQueryTo() {
            return startTimeQueryTo;
        }

        public void setStartTimeQueryTo(String startTimeQueryTo) {
            this.startTimeQueryTo = startTimeQueryTo;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTimeQueryTo() {
            return endTimeQueryTo;
        }

        public void setEndTimeQueryTo(String endTimeQueryTo) {
            this.endTimeQueryTo = endTimeQueryTo;
        }

        public String getConsumeLesson() {
            return consumeLesson;
        }

        public void setConsumeLesson(String consumeLesson) {
            this.consumeLesson = consumeLesson;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }


        public String getStudentNickName() {
            return studentNickName;
        }

        public void setStudentNickName(String studentNickName) {
            this.studentNickName = studentNickName;
        }

        public String getCancelStatus() {
            return cancelStatus;
        }

        public void setCancelStatus(String cancelStatus) {
            this.cancelStatus = cancelStatus;
        }

        public String getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }
    }
}
