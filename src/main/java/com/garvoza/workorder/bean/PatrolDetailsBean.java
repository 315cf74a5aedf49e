/*
 * Holds the details of one patrol check: place, time slot, people and phone, result text, photos
 * and two coded fields. Each is exposed through getters and setters with no logic.
 */
package com.garvoza.workorder.bean;

/**
 * 巡更详情
 */
public class PatrolDetailsBean {

    //巡更点位置
    private String address;
    //巡更时间段
    private String patrolTimePeriod;
    //巡更负责人
    private String personName;
    //上报人
    private String userName;
    //负责人电话
    private String personPhone;
    //上报时间
    private String patrolTime;
    //巡更结果
    private String result;
    //图片地址，逗号分隔
    private String pictureUrls;
    //是否完成  0：否，1：是
    private Integer isComplete;
    //巡更类型 0: 设备巡更，1: 治安巡检，3：其他，4：管家巡更
    private Integer patrolType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPatrolTimePeriod() {
        return patrolTimePeriod;
    }

    public void setPatrolTimePeriod(String patrolTimePeriod) {
        this.patrolTimePeriod = patrolTimePeriod;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    /**
     * Report time and time slot stay strings; nothing here parses them.
     */
    public String getPatrolTime() {
        return patrolTime;
    }

    public void setPatrolTime(String patrolTime) {
        this.patrolTime = patrolTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the raw comma-joined string. Split it on commas to get each picture address; for
     * example "a.jpg,b.jpg" gives two entries. Handle null or empty text before splitting.
     */
    public String getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(String pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    /**
     * Boxed, so null is possible besides 0 and 1; check for it before unboxing, or a
     * NullPointerException follows.
     */
    public Integer getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * The listed codes skip 2, so a 2 matches no listed label; null means unset.
     */
    public Integer getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
    }
}
