/*
 * Carries a report-history query: the page number and page size plus the id of the reporting user.
 */
package com.garvoza.workorder.bean.request;

/**
 * 上报记录请求数据
 */
public class ReportRecordRequest {
    //当前页页码
    private int pageNum;
    //每页条数
    private int pageSize;
    //上报人(当前用户)id
    private String userId;

    /**
     * The order is page number, page size, then the reporting user's id; nothing is validated.
     */
    public ReportRecordRequest(int pageNum, int pageSize, String userId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
