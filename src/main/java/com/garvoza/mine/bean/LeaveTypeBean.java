/*
 * Carries one type string, which stays null unless filled reflectively, since nothing here assigns
 * it.
 */
package com.garvoza.mine.bean;

/**
 * 离户类型
 */
public class LeaveTypeBean {
    private String type;

    public String getType() {
        return type;
    }
}
