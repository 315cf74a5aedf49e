/*
 * Plain holder for the login reply: access token, community, user details, the list of communities
 * and the list of roles. accessToken and communityId are public fields that also have getters.
 * Several other fields have no setter at all.
 */
package com.garvoza.baselib.bean;

import java.util.List;

/**
 * The logged-in user as the login answers it; stored as JSON by UserConfig.
 */
public class LoginBean {

    /**
     * These two are public, so code can change them directly without a setter; accessToken has no
     * setter of its own.
     */
    public String accessToken;
    public String communityId;
    private String communityName;
    /**
     * Boxed, so it may be null, and unboxing a null into an int would throw.
     */
    private Integer userId;
    private String userName;
    private String jobNumber;
    private String sex;
    private String headImageUrl;
    /**
     * May be null, since nothing here assigns it; check before iterating.
     */
    private List<CommunityInfoBean> communityInfo;
    private List<RoleSourceListBean> roleSourceList;

    public String getAccessToken() {
        return accessToken;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public List<CommunityInfoBean> getCommunityInfo() {
        return communityInfo;
    }

    public List<RoleSourceListBean> getRoleSourceList() {
        return roleSourceList;
    }

    /**
     * A community entry with an id and a name, both read-only.
     */
    public static class CommunityInfoBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A role entry; level is held as a String, not a number.
     */
    public static class RoleSourceListBean {
        private String roleId;
        private String roleName;
        private String level;

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getLevel() {
            return level;
        }
    }
}
