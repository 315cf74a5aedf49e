/*
 * One alarm's full record: device, type, time, description, status name, handling remark and image
 * URL, all strings with getters only.
 */
package com.garvoza.home.bean;

/**
 * 告警详情
 */
public class WarningDetailsBean {
    private String deviceName;
    private String alarmType;
    private String alarmTime;
    private String alarmDesc;
    private String statusName;
    /**
     * 处理备注
     */
    private String remark;
    private String imgUrl;

    public String getDeviceName() {
        return deviceName;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
