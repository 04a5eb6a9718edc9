/*
 * Despite the list-like name, each instance holds one buyer: a student id, a display name and a
 * head image URL, all Strings with plain accessors that stay null until set.
 */
package com.privenix.piggy_app.beans.order;

public class AppPartakingUserList {
    private String buyStudentId;
    private String name;
    private String headImgUrl;

    public void setBuyStudentId(String buyStudentId) {
        this.buyStudentId = buyStudentId;
    }
    public String getBuyStudentId() {
        return buyStudentId;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
