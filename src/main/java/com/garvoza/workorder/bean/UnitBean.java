/*
 * Pairs a key with a unit name; under Gson the JSON field "value" fills unitName, while "key" maps
 * by its own field name.
 */
package com.garvoza.workorder.bean;

import com.google.gson.annotations.SerializedName;

public class UnitBean {

    private String key;
    @SerializedName("value")
    private String unitName;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


}
