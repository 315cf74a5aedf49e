/*
 * Holds the notices of one page in records, plus an int field pages. Each RecordsBean carries a
 * notice's id, title and creation time.
 */
package com.garvoza.common.bean;

import java.util.List;

/**
 * One page of property notices.
 */
public class PropertNoticeBean {

    /**
     * Null until set, so callers should check before iterating.
     */
    private List<RecordsBean> records;
    /**
     * An int, so it reads 0 when never set.
     */
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public static class RecordsBean {
        private String id;
        private String noticeTitle;
        /**
         * The creation time is kept as the string received, not parsed.
         */
        private String gmtCreate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }
    }
}
