/*
 * Wraps a single Student, read through getStudent; it holds nothing else.
 */
package com.privenix.piggy_app.beans.people;

/**
 * returnData of getStudentInfo.
 */
public class StudentInfo {
    private Student student;

    public Student getStudent() {
        return student;
    }
}
