/*
 * Groups one current AppMineCounselor with a list of further AppMineCounselor entries.
 */
package com.privenix.piggy_app.beans.people;

import java.util.List;

public class AppMineAllCounselor {
    private AppMineCounselor currentCounselor;

    /**
     * No initializer, so the getter returns null until the setter runs.
     */
    private List<AppMineCounselor> historyCounselorList;

    public AppMineCounselor getCurrentCounselor() {
        return currentCounselor;
    }

    public void setCurrentCounselor(AppMineCounselor currentCounselor) {
        this.currentCounselor = currentCounselor;
    }

    public List<AppMineCounselor> getHistoryCounselorList() {
        return historyCounselorList;
    }

    public void setHistoryCounselorList(List<AppMineCounselor> historyCounselorList) {
        this.historyCounselorList = historyCounselorList;
    }
}
