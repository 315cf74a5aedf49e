/*
 * Holds one announcement's title, publish date and body; the class has getters but no setters.
 */
package com.garvoza.home.bean;

/**
 * 员工公告详情
 */
public class AnnouncementDetailsBean {
    private String title;
    private String publishDate;
    /**
     * HTML 正文
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getContent() {
        return content;
    }
}
