/*
 * Describes one user a work order can be assigned to, pairing an id with the name a picker shows.
 */
package com.garvoza.workorder.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 可分配的工单处理人；选择器显示姓名
 */
public class HandlePersonBean implements IPickerViewData {

    //处理人id
    private String userId;
    //处理人姓名
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Picker text is userName, so two people with the same name look alike; use userId to tell the
     * choice apart.
     */
    @Override
    public String getPickerViewText() {
        return userName;
    }
}
