/*
 * Holds the data for the home screen as one tree. It has a weather string, lists of top and
 * central banners, flat home menu entries, titled groups of service menus, news titles and a list
 * of CaiBean price rows. Each nested class is a flat holder with getters and setters and no logic,
 * so every list is null and every int 0 until its setter runs. Banner and menu entries carry the
 * same kind of link fields: a web address, Android and iOS scheme strings, and integer flags for
 * scheme use, login and verification. The code that reads them decides the routing.
 */
package com.garvoza.home.bean;

import java.util.List;

public class HomeBean {
    /**
     * Weather is a single string, and this class does not split or parse it.
     */
    private String weather;
    /**
     * Service menus come in two levels: each group has a title and its own list of menu entries.
     * homeMenuList, by contrast, is one flat list.
     */
    private List<AppServiceMenuDTOListsBean> appServiceMenuDTOLists;
    /**
     * Each news title pairs an id with its text. Unlike the int ids of the banner and menu
     * entries, this id is a String.
     */
    private List<AppNewsTitleDTOSBean> appNewsTitleDTOS;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public List<AppServiceMenuDTOListsBean> getAppServiceMenuDTOLists() {
        return appServiceMenuDTOLists;
    }

    public void setAppServiceMenuDTOLists(List<AppServiceMenuDTOListsBean> appServiceMenuDTOLists) {
        this.appServiceMenuDTOLists = appServiceMenuDTOLists;
    }

    public List<AppNewsTitleDTOSBean> getAppNewsTitleDTOS() {
        return appNewsTitleDTOS;
    }

    public void setAppNewsTitleDTOS(List<AppNewsTitleDTOSBean> appNewsTitleDTOS) {
        this.appNewsTitleDTOS = appNewsTitleDTOS;
    }

    /**
     * These four lists are declared after the first accessors, but they are ordinary fields of the
     * same object and are also null until set.
     */
    private List<CaiBean> cai;

    /**
     * Top banners and central banners use the same field set but are separate classes, so a change
     * to one does not carry over to the other.
     */
    private List<HomeTopBannerListBean> homeTopBannerList;

    private List<HomeMenuListBean> homeMenuList;

    private List<HomeCentralBannerBean> homeCentralBanner;

    public List<CaiBean> getCai() {
        return cai;
    }

    public void setCai(List<CaiBean> cai) {
        this.cai = cai;
    }

    public List<HomeTopBannerListBean> getHomeTopBannerList() {
        return homeTopBannerList;
    }

    public void setHomeTopBannerList(List<HomeTopBannerListBean> homeTopBannerList) {
        this.homeTopBannerList = homeTopBannerList;
    }

    public List<HomeMenuListBean> getHomeMenuList() {
        return homeMenuList;
    }

    public void setHomeMenuList(List<HomeMenuListBean> homeMenuList) {
        this.homeMenuList = homeMenuList;
    }

    public List<HomeCentralBannerBean> getHomeCentralBanner() {
        return homeCentralBanner;
    }

    public void setHomeCentralBanner(List<HomeCentralBannerBean> homeCentralBanner) {
        this.homeCentralBanner = homeCentralBanner;
    }

    /**
     * One price row holds name, price and priceNow as strings and up as an int. Nothing here
     * compares the two prices or derives up from them.
     */
    public static class CaiBean {
        private String name;
        private String price;
        private String priceNow;
        /**
         * up is stored as given; no range is checked here.
         */
        private int up;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceNow() {
            return priceNow;
        }

        public void setPriceNow(String priceNow) {
            this.priceNow = priceNow;
        }

        public int getUp() {
            return up;
        }

        public void setUp(int up) {
            this.up = up;
        }
    }

    /**
     * A top banner holds its name, an image string, where a tap leads (web address or scheme
     * strings), integer flags and bannerPosition.
     */
    public static class HomeTopBannerListBean {
        private int id;
        private String bannerName;
        private String bannerImg;
        private String webUrl;
        private String iosScheme;
        /**
         * Scheme strings for both platforms are held side by side. isScheme, an int, sits beside
         * them, but this class never chooses between link and scheme.
         */
        private String androidScheme;
        private int isScheme;
        private int needLogin;
        private int needVerify;
        /**
         * bannerPosition is a plain int; this class does not sort or group banners by it.
         */
        private int bannerPosition;

        /**
         * An int id defaults to 0 when missing, so here 0 is not distinguishable from an unset id.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getIosScheme() {
            return iosScheme;
        }

        public void setIosScheme(String iosScheme) {
            this.iosScheme = iosScheme;
        }

        public String getAndroidScheme() {
            return androidScheme;
        }

        public void setAndroidScheme(String androidScheme) {
            this.androidScheme = androidScheme;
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

        public int getBannerPosition() {
            return bannerPosition;
        }

        public void setBannerPosition(int bannerPosition) {
            this.bannerPosition = bannerPosition;
        }
    }

    /**
     * A flat home menu entry with the same fields as AppServiceMenuDTOSBean: a name, link targets,
     * two icon strings and three integer flags.
     */
    public static class HomeMenuListBean {
        private int id;
        private String menuName;
        private String webUrl;
        private String iosScheme;
        private String androidScheme;
        /**
         * Two icon strings are kept for each entry, appIconIndex and appIconCommon. This class
         * does not choose which one is drawn.
         */
        private String appIconIndex;
        private String appIconCommon;
        private int isScheme;
        private int needLogin;
        private int needVerify;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getIosScheme() {
            return iosScheme;
        }

        public void setIosScheme(String iosScheme) {
            this.iosScheme = iosScheme;
        }

        public String getAndroidScheme() {
            return androidScheme;
        }

        public void setAndroidScheme(String androidScheme) {
            this.androidScheme = androidScheme;
        }

        public String getAppIconIndex() {
            return appIconIndex;
        }

        public void setAppIconIndex(String appIconIndex) {
            this.appIconIndex = appIconIndex;
        }

        public String getAppIconCommon() {
            return appIconCommon;
        }

        public void setAppIconCommon(String appIconCommon) {
            this.appIconCommon = appIconCommon;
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
    }

    /**
     * A central banner entry whose fields match HomeTopBannerListBean one for one, bannerPosition
     * included.
     */
    public static class HomeCentralBannerBean {
        private int id;
        private String bannerName;
        private String bannerImg;
        private String webUrl;
        private String iosScheme;
        private String androidScheme;
        private int isScheme;
        private int needLogin;
        private int needVerify;
        private int bannerPosition;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getIosScheme() {
            return iosScheme;
        }

        public void setIosScheme(String iosScheme) {
            this.iosScheme = iosScheme;
        }

        public String getAndroidScheme() {
            return androidScheme;
        }

        public void setAndroidScheme(String androidScheme) {
            this.androidScheme = androidScheme;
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

        public int getBannerPosition() {
            return bannerPosition;
        }

        public void setBannerPosition(int bannerPosition) {
            this.bannerPosition = bannerPosition;
        }
    }

    /**
     * One news headline: a String id and its title text, both null until set.
     */
    public static class AppNewsTitleDTOSBean {
        private String id;
        private String newsTitle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }
    }

    /**
     * A titled group of service menus. appServiceMenuDTOS is null until set, and the title is
     * stored exactly as given.
     */
    public static class AppServiceMenuDTOListsBean {
        private String title;
        private List<AppServiceMenuDTOSBean> appServiceMenuDTOS;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<AppServiceMenuDTOSBean> getAppServiceMenuDTOS() {
            return appServiceMenuDTOS;
        }

        public void setAppServiceMenuDTOS(List<AppServiceMenuDTOSBean> appServiceMenuDTOS) {
            this.appServiceMenuDTOS = appServiceMenuDTOS;
        }

        /**
         * A menu entry inside a group, with the same fields as HomeMenuListBean. As a static
         * nested class, it can be built without any group instance.
         */
        public static class AppServiceMenuDTOSBean {
            private int id;
            private String menuName;
            private String webUrl;
            private String iosScheme;
            private String androidScheme;
            private String appIconIndex;
            private String appIconCommon;
            private int isScheme;
            private int needLogin;
            /**
             * needLogin, needVerify and isScheme are ints rather than booleans, so any value can
             * be stored. Whoever reads them decides which values count as set.
             */
            private int needVerify;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public void setWebUrl(String webUrl) {
                this.webUrl = webUrl;
            }

            public String getIosScheme() {
                return iosScheme;
            }

            public void setIosScheme(String iosScheme) {
                this.iosScheme = iosScheme;
            }

            public String getAndroidScheme() {
                return androidScheme;
            }

            public void setAndroidScheme(String androidScheme) {
                this.androidScheme = androidScheme;
            }

            public String getAppIconIndex() {
                return appIconIndex;
            }

            public void setAppIconIndex(String appIconIndex) {
                this.appIconIndex = appIconIndex;
            }

            public String getAppIconCommon() {
                return appIconCommon;
            }

            public void setAppIconCommon(String appIconCommon) {
                this.appIconCommon = appIconCommon;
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
        }
    }
}
