/*
 * Holds one page of patrol records, reusing the shared PatrolBean, plus the total page count. It
 * has no current page field, so callers track the page themselves.
 */
package com.garvoza.workorder.bean;

import com.garvoza.common.common.bean.PatrolBean;

import java.util.List;

/**
 * 巡更记录分页数据
 */
public class PatrolRecordBean {

    private List<PatrolBean> records;
    private int pages;

    public List<PatrolBean> getRecords() {
        return records;
    }

    public void setRecords(List<PatrolBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
