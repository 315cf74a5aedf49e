/*
 * One alarm list row with getters only. statusName holds display text rather than a code, so any
 * check must compare those strings.
 */
package com.garvoza.home.bean;

/**
 * 告警列表项
 */
public class WarningListBean {
    private String id;
    private String deviceName;
    private String alarmType;
    private String alarmDesc;
    private String alarmTimeInfo;
    /**
     * 处理状态："未处理" / "已处理"
     */
    private String statusName;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public String getAlarmTimeInfo() {
        return alarmTimeInfo;
    }

    public String getStatusName() {
        return statusName;
    }
}
