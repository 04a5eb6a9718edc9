/*
 * Extends Lesson with extra filter and display fields, and serves as the row type of
 * AppLessonLessonLogResponseBeanVO. It adds a student nickname, month and week date, paired From
 * and To values for start time, consumption and compensation, and a state class, language id, card
 * name and account number. Every added value is a string, so range bounds compare as text unless a
 * consumer parses them. The class only stores them.
 */
package com.privenix.piggy_app.beans.lesson;

public class AttendLessonRequest extends Lesson {
    private String studentNickName;
    private String month;
    private String weekDate;
    /**
     * The From and To pairs are independent fields; nothing here checks that From precedes To or
     * that both are set.
     */
    private String startTimeFrom;
    private String startTimeTo;
    /**
     * Consumption bounds are text like the rest, so numeric comparison needs parsing by the
     * caller.
     */
    private String consumeFrom;
    private String consumeTo;
    private String compensationFrom;
    private String compensationTo;
    private String stateClass;
    private String languageId;
    private String cardName;
    /**
     * Kept as a string, so leading zeros and separators in the account number survive unchanged.
     */
    private String accountNum;

    public String getStudentNickName() {
        return studentNickName;
    }

    public void setStudentNickName(String studentNickName) {
        this.studentNickName = studentNickName;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getWeekDate() {
        return weekDate;
    }

    public void setWeekDate(String weekDate) {
        this.weekDate = weekDate;
    }

    public String getStartTimeFrom() {
        return startTimeFrom;
    }

    public void setStartTimeFrom(String startTimeFrom) {
        this.startTimeFrom = startTimeFrom;
    }

    public String getStartTimeTo() {
        return startTimeTo;
    }

    public void setStartTimeTo(String startTimeTo) {
        this.startTimeTo = startTimeTo;
    }

    public String getConsumeFrom() {
        return consumeFrom;
    }

    public void setConsumeFrom(String consumeFrom) {
        this.consumeFrom = consumeFrom;
    }

    public String getConsumeTo() {
        return consumeTo;
    }

    public void setConsumeTo(String consumeTo) {
        this.consumeTo = consumeTo;
    }

    public String getCompensationFrom() {
        return compensationFrom;
    }

    public void setCompensationFrom(String compensationFrom) {
        this.compensationFrom = compensationFrom;
    }

    public String getCompensationTo() {
        return compensationTo;
    }

    public void setCompensationTo(String compensationTo) {
        this.compensationTo = compensationTo;
    }

    public String getStateClass() {
        return stateClass;
    }

    public void setStateClass(String stateClass) {
        this.stateClass = stateClass;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

}
