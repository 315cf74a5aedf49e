/*
 * Carries an approval decision on a notice to the server: the approval record id, the notice id,
 * the status code and the reviewer's opinion, all set through plain setters.
 */
package com.garvoza.workorder.bean.request;

/**
 * 审批请求数据
 */
public class ApprovalRequest {
    //审批记录id
    private String id;
    //公告id
    private String noticId;
    //审批状态（2：通过，3：拒绝）
    private int approvalStatus;
    //审批意见
    private String approvalOpinion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticId() {
        return noticId;
    }

    public void setNoticId(String noticId) {
        this.noticId = noticId;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * The setter stores any int without checking it against the documented 2 and 3, and if it is
     * never called the int default 0 is sent.
     */
    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }
}
