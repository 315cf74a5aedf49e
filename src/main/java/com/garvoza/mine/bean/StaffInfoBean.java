/*
 * Only the nested holder for one day's schedule carries data: a week label and three shift
 * strings. It has no setters, so its fields are filled reflectively and read as null when absent.
 */
package com.garvoza.mine.bean;

/**
 * 员工排班信息
 */
public class StaffInfoBean {
    /**
     * 一天的排班：早、中、晚班（"休息" 表示休息）
     */
    public static class StaffScheduleBaseVosBean {
        private String week;
        private String morning;
        private String afternoon;
        private String night;

        public String getWeek() {
            return week;
        }

        public String getMorning() {
            return morning;
        }

        public String getAfternoon() {
            return afternoon;
        }

        public String getNight() {
            return night;
        }
    }
}
