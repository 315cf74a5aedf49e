/*
 * Bundles a user community id with a page number and page size for a paged request; the fields are
 * public and unchecked.
 */
package com.garvoza.common.bean.request;

public class PropertNoticeRequest {

    public String userCommunityId;
    public int pageNum ;
    public int pageSize;

    public PropertNoticeRequest(String userCommunityId, int pageNum, int pageSize) {
        this.userCommunityId = userCommunityId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

}
