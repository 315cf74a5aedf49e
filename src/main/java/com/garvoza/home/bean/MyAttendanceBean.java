/*
 * Holds one attendance record for a staff member. It stores the week name, actual clock-in and
 * clock-out times, the creation time, and error and status strings for each side. It also stores
 * the times expected for clock in and clock out. Every field is a plain string or int with a
 * getter and setter and no checks.
 */
package com.garvoza.home.bean;

public class MyAttendanceBean {
    /**
     * staffId is 0 until set, so 0 also stands for a missing id.
     */
    private int staffId;
    private String weekName;
    private String clockInTime;
    private String clockOutTime;
    private String createTime;
    private String clockInError;
    private String clockOutError;
    /**
     * Status and error strings are stored as given. A status can be set without its matching
     * error, and the reverse.
     */
    private String clockInStatus;
    private String clockOutStatus;
    /**
     * These expected times are what this class adds beyond
     * HistoryAttendanceBean.AttendanceRecordVoBean. Their accessors come before the rest.
     */
    private String shouldClockInTime;
    private String shouldClockOutTime;

    public String getShouldClockInTime() {
        return shouldClockInTime;
    }

    public void setShouldClockInTime(String shouldClockInTime) {
        this.shouldClockInTime = shouldClockInTime;
    }

    public String getShouldClockOutTime() {
        return shouldClockOutTime;
    }

    public void setShouldClockOutTime(String shouldClockOutTime) {
        this.shouldClockOutTime = shouldClockOutTime;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getClockInTime() {
        return clockInTime;
    }

    public void setClockInTime(String clockInTime) {
        this.clockInTime = clockInTime;
    }

    public String getClockOutTime() {
        return clockOutTime;
    }

    public void setClockOutTime(String clockOutTime) {
        this.clockOutTime = clockOutTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClockInError() {
        return clockInError;
    }

    public void setClockInError(String clockInError) {
        this.clockInError = clockInError;
    }

    public String getClockOutError() {
        return clockOutError;
    }

    public void setClockOutError(String clockOutError) {
        this.clockOutError = clockOutError;
    }

    public String getClockInStatus() {
        return clockInStatus;
    }

    public void setClockInStatus(String clockInStatus) {
        this.clockInStatus = clockInStatus;
    }

    public String getClockOutStatus() {
        return clockOutStatus;
    }

    public void setClockOutStatus(String clockOutStatus) {
        this.clockOutStatus = clockOutStatus;
    }
}
