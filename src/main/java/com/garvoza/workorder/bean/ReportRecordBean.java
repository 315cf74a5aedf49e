/*
 * Holds one page of reported work orders, sharing WorkOrderBean entries with the other work order
 * lists, plus the current page and the total page count. A current value equal to pages, for
 * example 2 and 2, marks the last page.
 */
package com.garvoza.workorder.bean;

import java.util.List;

/**
 * 上报记录分页数据 {records, total, size, current, pages}
 */
public class ReportRecordBean {

    //当前页工单
    private List<WorkOrderBean> records;
    //当前页码
    private int current;
    //总页数
    private int pages;

    public List<WorkOrderBean> getRecords() {
        return records;
    }

    public void setRecords(List<WorkOrderBean> records) {
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
