/*
 * Wraps one AppTeacherRequest; because the field is named getTeacherDetailed, its bean accessors
 * become getGetTeacherDetailed and setGetTeacherDetailed.
 */
package com.privenix.piggy_app.beans.goods;

/**
 * 老师个人信息详情对象类
 */

public class MineTeacherDetailVO {

    private AppTeacherRequest getTeacherDetailed;

    public AppTeacherRequest getGetTeacherDetailed() {
        return getTeacherDetailed;
    }

    public void setGetTeacherDetailed(AppTeacherRequest getTeacherDetailed) {
        this.getTeacherDetailed = getTeacherDetailed;
    }

}
