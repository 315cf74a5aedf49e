/*
 * Holds a user's avatar URL and sex as strings, both null unless filled reflectively.
 */
package com.garvoza.mine.bean;

/**
 * 用户信息（getUserInfo 返回）
 */
public class UserInfoBean {
    private String headImageUrl;
    private String sex;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getSex() {
        return sex;
    }
}
