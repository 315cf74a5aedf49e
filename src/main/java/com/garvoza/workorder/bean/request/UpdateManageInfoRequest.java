/*
 * Carries an owner update to the server: the owner id plus the new name and phone number.
 */
package com.garvoza.workorder.bean.request;

/**
 * 修改业主信息请求数据
 */
public class UpdateManageInfoRequest {
    //业主id
    private String id;
    //姓名
    private String name;
    //手机号
    private String phone;

    /**
     * name and phone are both strings, so passing them in swapped order still compiles.
     */
    public UpdateManageInfoRequest(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
