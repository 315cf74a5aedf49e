/*
 * Carries a unit list query for one building in one community; both values are set through setters
 * and stay null if never set.
 */
package com.garvoza.workorder.bean.request;

/**
 * 单元列表请求数据
 */
public class UnitRequest {
    //楼号
    private String buildName;
    //社区id
    private String communityId;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
