/*
 * Carries the filters and paging for a bill list query: the bill category, the house, the paid
 * state, and the page number and page size. All values are given at construction and can be
 * changed later through setters.
 */
package com.garvoza.workorder.bean.request;

/**
 * 账单列表请求数据
 */
public class BillInfoRequest {
    //账单类别
    private String billType;
    //房屋id
    private String houseId;
    //缴费状态（0：未缴，1：已缴）
    private int isPay;
    //当前页页码
    private int pageNum;
    //每页条数
    private int pageSize;

    /**
     * Stores all five values exactly as passed, with no range checks, so callers must supply isPay
     * as 0 or 1 and a sensible page number and size themselves.
     */
    public BillInfoRequest(String billType, String houseId, int isPay, int pageNum, int pageSize) {
        this.billType = billType;
        this.houseId = houseId;
        this.isPay = isPay;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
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
