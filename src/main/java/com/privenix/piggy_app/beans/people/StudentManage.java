/*
 * Pairs a headcount string with a list of AppCounselorStudent entries.
 */
package com.privenix.piggy_app.beans.people;

import java.util.List;

public class StudentManage {

    /**
     * Held as a string, so it is not tied to the list size; a caller must set it to match if
     * needed.
     */
    private String numberOfPeople;

    /**
     * No initializer, so the getter returns null until the setter is called.
     */
    private List<AppCounselorStudent>appCounselorStudentList;

    public String getNumberOfPeople() {
        return numberOfPeople;
    }

    public void setNumberOfPeople(String numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public List<AppCounselorStudent> getAppCounselorStudentList() {
        return appCounselorStudentList;
    }

    public void setAppCounselorStudentList(List<AppCounselorStudent> appCounselorStudentList) {
        this.appCounselorStudentList = appCounselorStudentList;
    }
}
