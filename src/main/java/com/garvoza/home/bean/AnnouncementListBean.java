/*
 * One announcement row: id, title, read-state text and update date, all strings exposed through
 * getters only.
 */
package com.garvoza.home.bean;

/**
 * 员工公告列表项
 */
public class AnnouncementListBean {
    private String id;
    private String title;
    /**
     * 阅读状态文字："已读" / "未读"
     */
    private String isRead;
    private String updateDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getUpdateDate() {
        return updateDate;
    }
}
