package com.privenix.piggy_app.beans.people;

import java.io.Serializable;

/**
 * Account fields shared by Student, Teacher and Counselor. AppSession.setUser stores them, and
 * logout stores a new User() so that every field reads empty again.
 */
public class User implements Serializable {
    private String userId;
    private String username;
    private String mobilephone;
    private String token;
    private String password;
    private String name;
    private String nickname;
    private String headPic;
    private String imUsername;
    private int age;
    private String gender;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getImUsername() {
        return imUsername;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }
}
