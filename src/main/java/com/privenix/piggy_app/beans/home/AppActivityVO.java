/*
 * Wraps one AppActivity object, null until set, with a plain getter and setter.
 */
package com.privenix.piggy_app.beans.home;

/**
 * 文件描述:首页活动的Value Object
 */

public class AppActivityVO {

    private AppActivity activity;

    public AppActivity getActivity() {
        return activity;
    }

    public void setActivity(AppActivity activity) {
        this.activity = activity;
    }
}
