/*
 * Wraps one Student, whose field name getStudentMy yields the accessors getGetStudentMy and
 * setGetStudentMy.
 */
package com.privenix.piggy_app.beans.people;

public class AppStudent {
    private Student getStudentMy;

    public Student getGetStudentMy() {
        return getStudentMy;
    }

    public void setGetStudentMy(Student getStudentMy) {
        this.getStudentMy = getStudentMy;
    }
}
