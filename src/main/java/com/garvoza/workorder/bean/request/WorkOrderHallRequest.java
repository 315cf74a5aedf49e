/*
 * Holds the filter, paging and community values for one work-order-hall list query.
 * WorkOrderHttpServiceManager.getWorkOrderHallList passes it unchanged to the service as the body
 * of its POST.
 */
package com.garvoza.workorder.bean.request;

/**
 * 工单大厅请求数据
 *
 */
public class WorkOrderHallRequest {
    //上报选项code
    private String orderParent;
    //当前页页码
    private int pageNum;
    //每页条数
    private int pageSize;
    //状态
    private String statusTO;
    //当前用户的社区id
    private String userCommunityId;

    /**
     * Stores all five values exactly as given, with no checks. For example, a pageSize of 0 or a
     * null statusTO is kept as is, so callers must fill in valid paging and filter values
     * themselves.
     */
    public WorkOrderHallRequest(String orderParent, int pageNum, int pageSize, String statusTO, String userCommunityId) {
        this.orderParent = orderParent;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.statusTO = statusTO;
        this.userCommunityId = userCommunityId;
    }

    public String getOrderParent() {
        return orderParent;
    }

    public void setOrderParent(String orderParent) {
        this.orderParent = orderParent;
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

    public String getStatusTO() {
        return statusTO;
    }

    public void setStatusTO(String statusTO) {
        this.statusTO = statusTO;
    }

    public String getUserCommunityId() {
        return userCommunityId;
    }

    public void setUserCommunityId(String userCommunityId) {
        this.userCommunityId = userCommunityId;
    }
}
