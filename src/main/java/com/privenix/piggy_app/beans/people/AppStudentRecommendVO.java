/*
 * Wraps a single AppStudentRecommendInfo so it sits under its own named property.
 */
package com.privenix.piggy_app.beans.people;

public class AppStudentRecommendVO {
    private AppStudentRecommendInfo appStudentRecommendInfo;

    public AppStudentRecommendInfo getAppStudentRecommendInfo() {
        return appStudentRecommendInfo;
    }

    public void setAppStudentRecommendInfo(AppStudentRecommendInfo appStudentRecommendInfo) {
        this.appStudentRecommendInfo = appStudentRecommendInfo;
    }
}
