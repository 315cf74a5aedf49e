/*
 * Read-only holder for one property notice: title, body, publisher, times, community, phone and
 * attachment paths, all kept as plain strings. No constructor or setter assigns the fields, so
 * they are filled only by reflection, and any absent value reads as null. Times are not parsed and
 * the attachment string is not split here.
 */
package com.garvoza.mine.bean;

/**
 * 物业通知详情
 */
public class PropertyNoticeDetailBean {
    private String noticeTitle;
    private String noticeContent;
    private String publisher;
    private String publisherTime;
    private String village;
    private String propertyPhone;
    private String gmtCreate;
    /**
     * 附件地址，多个以逗号分隔
     */
    private String filePath;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublisherTime() {
        return publisherTime;
    }

    public String getVillage() {
        return village;
    }

    public String getPropertyPhone() {
        return propertyPhone;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getFilePath() {
        return filePath;
    }
}
