/*
 * Carries a household list query for one community, with a page number and page size. The list is
 * narrowed either by building and unit or by a search keyword. There is no constructor with
 * arguments, so each value is set separately; unset strings stay null and unset ints stay 0.
 */
package com.garvoza.workorder.bean.request;

/**
 * 住户列表请求数据（按楼号+单元，或按关键字搜索）
 */
public class HouseholdInfoRequest {
    //楼号
    private String buildName;
    //社区id
    private String communityId;
    //当前页页码
    private int pageNum;
    //每页条数
    private int pageSize;
    //单元名称
    private String unitNumber;
    //搜索关键字
    private String keyword;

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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * The keyword is set independently of building and unit; this class does not enforce which of
     * them is filled.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
