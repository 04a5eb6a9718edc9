/*
 * Wraps one StudentManage under the property data.
 */
package com.privenix.piggy_app.beans.people;

//APP端请求 带课管理页
public class CounselorStudentManage {

    private StudentManage data;

    public StudentManage getData() {
        return data;
    }

    public void setData(StudentManage data) {
        this.data = data;
    }
}
