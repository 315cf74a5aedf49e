/*
 * Holds three integer point totals with plain getters and setters. totalPoint is stored on its own
 * and is not computed from the monthly values. Fields that are never set read 0.
 */
package com.garvoza.workorder.bean;

public class MyWorkPointBean {

    private int monthPoint;
    private int lastMonthPoint;
    private int totalPoint;

    public int getMonthPoint() {
        return monthPoint;
    }

    public void setMonthPoint(int monthPoint) {
        this.monthPoint = monthPoint;
    }

    public int getLastMonthPoint() {
        return lastMonthPoint;
    }

    public void setLastMonthPoint(int lastMonthPoint) {
        this.lastMonthPoint = lastMonthPoint;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }
}
