/*
 * Holds one Teacher and one Counselor side by side. Their field names start with get, which yields
 * accessors such as getGetTeacherInfo.
 */
package com.privenix.piggy_app.beans.people;

public class TeacherInfo {
    /**
     * The two fields are independent and either may be null if its setter is never called.
     */
    private Teacher getTeacherInfo;
    private Counselor getCounselorInfo;


    public Counselor getGetCounselorInfo() {
        return getCounselorInfo;
    }

    public void setGetCounselorInfo(Counselor getCounselorInfo) {
        this.getCounselorInfo = getCounselorInfo;
    }

    public Teacher getGetTeacherInfo() {
        return getTeacherInfo;
    }

    public void setGetTeacherInfo(Teacher getTeacherInfo) {
        this.getTeacherInfo = getTeacherInfo;
    }
}
