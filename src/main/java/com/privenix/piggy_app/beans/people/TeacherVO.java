/*
 * Wraps a single Teacher under the property hotTeacher.
 */
package com.privenix.piggy_app.beans.people;

public class TeacherVO {
    private Teacher hotTeacher;

    public Teacher getHotTeacher() {
        return hotTeacher;
    }

    public void setHotTeacher(Teacher hotTeacher) {
        this.hotTeacher = hotTeacher;
    }
}
