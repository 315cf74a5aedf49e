/*
 * Carries the current user's work-order list query: the page number and size, a status filter and
 * the user id.
 */
package com.garvoza.workorder.bean.request;

/**
 * 我的工单请求数据
 */
public class MyWorkOrderRequest {
    //当前页页码
    private int pageNum;
    //每页条数
    private int pageSize;
    //状态 ""全部 1待处理 2已处理 4已完成
    private String status;
    //当前用户id
    private String userId;

    /**
     * status and userId are both strings, so passing them in swapped order still compiles; the
     * argument order must be kept by the caller.
     */
    public MyWorkOrderRequest(int pageNum, int pageSize, String status, String userId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.status = status;
        this.userId = userId;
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

    public String getStatus() {
        return status;
    }

    /**
     * Stores any string unchecked; only the codes listed in the field comment are meaningful as
     * filters.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
