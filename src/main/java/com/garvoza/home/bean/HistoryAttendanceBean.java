/*
 * Holds an attendance summary: counts of late arrivals and early leaves, and a list of per-day
 * records. Each record keeps a staff id, a week name, and clock-in and clock-out times, errors and
 * statuses as strings. This code does not parse or check any of them. The counts default to 0 and
 * the list to null until set.
 */
package com.garvoza.home.bean;

import java.util.List;

public class HistoryAttendanceBean {
    /**
     * The two counts are not computed from attendanceRecordVo. Their setters store whatever value
     * they are given, so the counts and the list are only consistent if the caller keeps them so.
     */
    private int lateTimes;
    private int earlyLeaveTimes;
    private List<AttendanceRecordVoBean> attendanceRecordVo;

    public int getLateTimes() {
        return lateTimes;
    }

    public void setLateTimes(int lateTimes) {
        this.lateTimes = lateTimes;
    }

    public int getEarlyLeaveTimes() {
        return earlyLeaveTimes;
    }

    public void setEarlyLeaveTimes(int earlyLeaveTimes) {
        this.earlyLeaveTimes = earlyLeaveTimes;
    }

    public List<AttendanceRecordVoBean> getAttendanceRecordVo() {
        return attendanceRecordVo;
    }

    public void setAttendanceRecordVo(List<AttendanceRecordVoBean> attendanceRecordVo) {
        this.attendanceRecordVo = attendanceRecordVo;
    }

    /**
     * Has the same fields as MyAttendanceBean, which adds shouldClockInTime and
     * shouldClockOutTime. The two classes are separate, so a change to one field set does not
     * carry over to the other.
     */
    public static class AttendanceRecordVoBean {
        private int staffId;
        private String weekName;
        /**
         * Times are kept as strings in whatever format they are set with. Comparing or sorting
         * them needs parsing outside this class.
         */
        private String clockInTime;
        private String clockOutTime;
        private String createTime;
        /**
         * Error and status strings come in pairs, one for clock in and one for clock out. No link
         * between an error and its status is checked here.
         */
        private String clockInError;
        private String clockOutError;
        private String clockInStatus;
        private String clockOutStatus;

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
}
