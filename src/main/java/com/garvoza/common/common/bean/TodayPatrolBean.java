/*
 * Holds one day's patrol summary: counts of patrols done, not done and in total, plus records
 * grouped by route name, each group holding PatrolBean entries. It has only getters and setters.
 * Nothing ties the counts to each other or to the list sizes, and the lists stay null until they
 * are set.
 */
package com.garvoza.common.common.bean;

import java.util.List;

public class TodayPatrolBean {

    private int hasPatrol;
    private int noPatrol;
    private int total;
    private List<RecordVOSBean> recordVOS;

    public int getHasPatrol() {
        return hasPatrol;
    }

    public void setHasPatrol(int hasPatrol) {
        this.hasPatrol = hasPatrol;
    }

    public int getNoPatrol() {
        return noPatrol;
    }

    public void setNoPatrol(int noPatrol) {
        this.noPatrol = noPatrol;
    }

    public List<RecordVOSBean> getRecordVOS() {
        return recordVOS;
    }

    public void setRecordVOS(List<RecordVOSBean> recordVOS) {
        this.recordVOS = recordVOS;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Groups the patrol records under one route name.
     */
    public static class RecordVOSBean {

        private String routeName;
        private List<PatrolBean> record;

        public List<PatrolBean> getRecord() {
            return record;
        }

        public void setRecord(List<PatrolBean> record) {
            this.record = record;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }
    }
}
