/*
 * Wraps a list of AppTeacherLeaveListRequest entries under the property getTeacherListPage.
 */
package com.privenix.piggy_app.beans.people;

import java.util.List;

public class TeacherLeaveList {
    /**
     * No initializer, so the getter returns null until set. The get prefix in the field name
     * produces the doubled getGetTeacherListPage accessor.
     */
    private List<AppTeacherLeaveListRequest>getTeacherListPage;

    public List<AppTeacherLeaveListRequest> getGetTeacherListPage() {
        return getTeacherListPage;
    }

    public void setGetTeacherListPage(List<AppTeacherLeaveListRequest> getTeacherListPage) {
        this.getTeacherListPage = getTeacherListPage;
    }
}
