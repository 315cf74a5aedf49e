/*
 * Wraps one page of approval records with the total page count and the current page number.
 * Comparing the two shows how far paging has gone; for example, current 2 with pages 3 leaves one
 * more page to load.
 */
package com.garvoza.workorder.bean;

import java.util.List;

/**
 * 审批记录列表（分页）
 */
public class ApprovalBean {

    private List<RecordsBean> records;
    //总页数
    private int pages;
    //当前页
    private int current;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * 一条审批记录，字段与审批详情相同
     */
    public static class RecordsBean extends ApprovalDetailsBean {
    }
}
