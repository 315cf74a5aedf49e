/*
 * Holds one page of announcement records; each record carries an id, a title, a community name, a
 * creation time as text and a cover image address.
 */
package com.garvoza.workorder.bean;

import java.util.List;

/**
 * 城服资讯列表（分页）
 */
public class AnnouncementBean {

    /**
     * Stays null unless set, so an absent list reaches callers as null, not as an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * 一条资讯
     */
    public static class RecordsBean {
        private String id;
        private String title;
        private String communityName;
        /**
         * Kept as received text and never parsed, so the display format depends on whatever the
         * source sends.
         */
        private String gmtCreate;
        //封面图片地址
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
