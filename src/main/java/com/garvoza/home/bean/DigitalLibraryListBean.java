/*
 * Holds a header image string and a list of entries. Each entry carries a name, link targets, two
 * icon strings and several integer flags. Both levels are plain holders with getters and setters
 * and no checks, so every field stays null or zero until its setter runs.
 */
package com.garvoza.home.bean;

import java.util.List;

public class DigitalLibraryListBean {
    private String headImg;
    /**
     * Null until setList is called, so code that iterates it must handle that case.
     */
    private List<ListBean> list;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry holds a web address and separate Android and iOS scheme strings. isScheme,
     * needLogin, needVerify, needShare and type are integers whose values nothing in this class
     * interprets or limits.
     */
    public static class ListBean {
        /**
         * An int id defaults to 0 when never set, so here 0 cannot be told apart from a missing
         * id.
         */
        private int id;
        private String name;
        private String webUrl;
        private String androidScheme;
        private String iosScheme;
        /**
         * Two icon strings, appIcon and iconImage, are kept separately. This class does not choose
         * between them.
         */
        private String appIcon;
        private String iconImage;
        private int isScheme;
        private int needLogin;
        private int needVerify;
        private int needShare;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getAndroidScheme() {
            return androidScheme;
        }

        public void setAndroidScheme(String androidScheme) {
            this.androidScheme = androidScheme;
        }

        public String getIosScheme() {
            return iosScheme;
        }

        public void setIosScheme(String iosScheme) {
            this.iosScheme = iosScheme;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }

        public int getIsScheme() {
            return isScheme;
        }

        public void setIsScheme(int isScheme) {
            this.isScheme = isScheme;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(int needLogin) {
            this.needLogin = needLogin;
        }

        public int getNeedVerify() {
            return needVerify;
        }

        public void setNeedVerify(int needVerify) {
            this.needVerify = needVerify;
        }

        public int getNeedShare() {
            return needShare;
        }

        public void setNeedShare(int needShare) {
            this.needShare = needShare;
        }

        public String getIconImage() {
            return iconImage;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
