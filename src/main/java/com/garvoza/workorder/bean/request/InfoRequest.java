/*
 * Carries an information list query: the community id plus the page number and page size, set at
 * construction and changeable through setters.
 */
package com.garvoza.workorder.bean.request;

/**
 * 资讯列表请求数据
 */
public class InfoRequest {
    //社区id
    private String communityId;
    //当前页页码
    private int pageNum;
    //每页条数
    private int pageSize;

    /**
     * Stores the values as passed, with no checks on the page range.
     */
    public InfoRequest(String communityId, int pageNum, int pageSize) {
        this.communityId = communityId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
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
}
