/*
 * Request body for handling an alarm. It is filled through setters only, and nothing here reads
 * the values back.
 */
package com.garvoza.home.bean.request;

/**
 * 处理告警请求：告警 id 和处理备注
 */
public class DealAlarmRequest {
    private String id;
    private String remark;

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
