/*
 * Pairs a building name with a value; under Gson the JSON key "key" fills buildName, while "value"
 * maps by its own field name.
 */
package com.garvoza.workorder.bean;

import com.google.gson.annotations.SerializedName;

public class BuildingBean {
    @SerializedName("key")
    private String buildName;
    private String value;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
