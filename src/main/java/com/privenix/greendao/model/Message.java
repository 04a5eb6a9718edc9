/*
 * Holds one MESSAGE row as greenDAO reads and writes it. The nine-argument constructor takes the
 * columns in table order, matching MessageDao.readEntity, and the setters let the DAO refill an
 * object and store its key after an insert. The no-argument constructor allows a row to be built
 * field by field.
 */
package com.privenix.greendao.model;

import java.util.Date;

/**
 * A push message kept in the local database (table MESSAGE) for the inbox. userType is the
 * addressee's user type; status is "0" unread or "1" read.
 */
public class Message {
    /**
     * A null id lets the database assign one on insert; MessageDao then writes that row id back
     * here.
     */
    private Long id;
    private String userId;
    /**
     * A primitive, so it defaults to 0 and is always stored, since the column is NOT NULL.
     */
    private int userType;
    private String messageType;
    private String messageBusinessId;
    private String message;
    private String enMessage;
    private String status;
    /**
     * Stored as milliseconds; null leaves the column NULL.
     */
    private Date createTime;
    /**
     * Ticked in the inbox's delete mode; not a column.
     */
    private boolean checked;

    public Message() {
    }

    /**
     * The argument order must match MessageDao.readEntity, which passes the cursor values position
     * by position.
     */
    public Message(Long id, String userId, int userType, String messageType, String messageBusinessId,
                   String message, String enMessage, String status, Date createTime) {
        this.id = id;
        this.userId = userId;
        this.userType = userType;
        this.messageType = messageType;
        this.messageBusinessId = messageBusinessId;
        this.message = message;
        this.enMessage = enMessage;
        this.status = status;
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageBusinessId() {
        return messageBusinessId;
    }

    public void setMessageBusinessId(String messageBusinessId) {
        this.messageBusinessId = messageBusinessId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEnMessage() {
        return enMessage;
    }

    public void setEnMessage(String enMessage) {
        this.enMessage = enMessage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Held only in memory: MessageDao neither binds nor reads it, so it is false on every object
     * loaded from the table.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
