/*
 * Plain holder for paging state: page number, page size, total pages and first/last flags. The
 * three-argument constructor leaves isFirst and isLast false.
 */
package com.garvoza.baselib.bean;

/**
 * @Description 分页信息
 */
public class PageInfo {

    public int pageNo;
    public int pageSize;
    public int totalPage;
    public boolean isFirst;
    public boolean isLast;

    public PageInfo() {
    }

    public PageInfo(int pageNo, int pageSize, int totalPage) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.totalPage = totalPage;
    }
}
