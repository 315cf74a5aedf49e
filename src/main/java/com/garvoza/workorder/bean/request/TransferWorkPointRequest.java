/*
 * Carries a work-point transfer: the receiving user's id and name, the source record id, the
 * points to move and the giving user's id, set through setters only.
 */
package com.garvoza.workorder.bean.request;

/**
 * 工分转移请求
 */
public class TransferWorkPointRequest {
    //接收人id
    private String helpUserId;
    //接收人姓名
    private String helpUserName;
    //工分记录id
    private String id;
    //转移分数
    private String point;
    //转出人id
    private String userId;

    public void setHelpUserId(String helpUserId) {
        this.helpUserId = helpUserId;
    }

    public void setHelpUserName(String helpUserName) {
        this.helpUserName = helpUserName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Points are sent as a string, so a numeric amount such as 5 must be passed as "5".
     */
    public void setPoint(String point) {
        this.point = point;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
