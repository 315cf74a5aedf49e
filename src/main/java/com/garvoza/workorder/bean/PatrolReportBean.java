/*
 * Holds the patrol point data read from a scanned code: its id, community, building, unit, name
 * and patrol type. These are plain values with getters and setters.
 */
package com.garvoza.workorder.bean;

/**
 * 巡更点二维码内容（扫码得到的 JSON）
 */
public class PatrolReportBean {

    //巡更点id
    private String id;
    private String communityName;
    private String buildName;
    private String unitName;
    //巡更点名称
    private String name;
    //巡更类型 0: 设备巡更，1: 治安巡检，3：其他，4：管家巡更
    private Integer patrolType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxed and using the same listed codes as PatrolDetailsBean's patrolType, so a value here
     * lines up with that field; null means none was set.
     */
    public Integer getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
    }
}
