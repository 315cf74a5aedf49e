/*
 * Describes one work order as listed, and WorkOrderDetailsBean extends it, so every field here
 * also appears in a detail. The status and category values are plain ints, so an unset value reads
 * as 0.
 */
package com.garvoza.workorder.bean;

/**
 * 工单列表条目（工单大厅、我的工单、上报记录共用）
 */
public class WorkOrderBean {

    //工单id
    private String id;
    //工单标题
    private String orderTitle;
    //工单内容(可能含HTML标签)
    private String orderContent;
    //上报时间
    private String gmtCreate;
    //工单类型名称
    private String typeName;
    //上报大类 1个人行为报修 2公共事务报修 3其他
    private int parentId;
    //工单状态 0待分配 1已分配 2已处理 3已评价 4已完成
    private int status;
    //接单状态(状态1时) 0待响应 其他待处理
    private int confirmStatus;
    //处理人
    private String handleName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Category codes start at 1, so a 0 here matches no listed category.
     */
    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * 0 is a real state, waiting for assignment, so an unset status cannot be told apart from it.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only meaningful while status is 1. For example, status 1 with confirmStatus 2 shows the
     * order as waiting for handling, not waiting for a response.
     */
    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getHandleName() {
        return handleName;
    }

    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }
}
