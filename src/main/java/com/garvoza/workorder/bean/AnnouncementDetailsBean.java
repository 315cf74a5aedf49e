/*
 * Holds one announcement detail: a title, a creation time string, a read count and an HTML body.
 * Each is set and read through plain getters and setters with no checks.
 */
package com.garvoza.workorder.bean;

/**
 * 城服资讯详情
 */
public class AnnouncementDetailsBean {

    private String title;
    /**
     * Kept as a raw string; nothing here parses or formats it.
     */
    private String gmtCreate;
    //阅读量
    private int browse;
    //富文本内容（HTML）
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
