package com.privenix.greendao.model;

/**
 * A row of table STUDENT_MESSAGE; the counselor app reads none of it.
 */
public class StudentMessage {
    private Long id;

    public StudentMessage() {
    }

    public StudentMessage(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
