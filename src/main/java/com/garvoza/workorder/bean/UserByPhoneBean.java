/*
 * Holds the id and name of a user found by phone number; it carries no phone field itself.
 */
package com.garvoza.workorder.bean;

/**
 * 按手机号查到的用户
 */
public class UserByPhoneBean {

    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
