/*
 * Holds one page of the work-order hall as parsed from the server: the work orders on the current
 * page and the total page count, each with plain accessors.
 */
package com.garvoza.workorder.bean;

import java.util.List;

/**
 * 工单大厅分页数据 {records, total, size, current, pages}
 */
public class WorkOrderHallBean {

    //当前页工单
    private List<WorkOrderBean> records;
    //总页数
    private int pages;

    public List<WorkOrderBean> getRecords() {
        return records;
    }

    public void setRecords(List<WorkOrderBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
