/*
 * Carries two separate AppActivity lists, one for ongoing and one for not-started activities. The
 * class does no sorting, filtering or moving between the lists, so each list is returned exactly
 * as set, and an unset list stays null.
 */
package com.privenix.piggy_app.beans.goods;

import com.privenix.piggy_app.beans.home.AppActivity;

import java.util.List;

/**
 * 文件描述:首页老师和学生顶部活动对象
 */

public class HomeActivity {
    //进行中
    private List<AppActivity> onGoingActivityList;
    //未开始
    private List<AppActivity> notStartActivityList;

    public List<AppActivity> getOnGoingActivityList() {
        return onGoingActivityList;
    }

    public void setOnGoingActivityList(List<AppActivity> onGoingActivityList) {
        this.onGoingActivityList = onGoingActivityList;
    }

    public List<AppActivity> getNotStartActivityList() {
        return notStartActivityList;
    }

    public void setNotStartActivityList(List<AppActivity> notStartActivityList) {
        this.notStartActivityList = notStartActivityList;
    }
}
