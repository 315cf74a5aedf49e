/*
 * Carries a form-management query: a community id, the page number and size, and a completion
 * filter.
 */
package com.garvoza.workorder.bean.request;

/**
 * 表单管理查询请求
 */
public class FormRequest {
    //当前用户的社区id
    private String communityId;
    //当前页页码
    private int pageNum;
    //每页条数
    private int pageSize;
    //状态 1：未完成，0：已完成
    private String status;

    /**
     * The class has no accessors, so the values are fixed once it is constructed.
     */
    public FormRequest(String communityId, int pageNum, int pageSize, String status) {
        this.communityId = communityId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.status = status;
    }
}
