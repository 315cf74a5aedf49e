/*
 * Plain holder for one patrol point with getters and setters only. The times are kept as strings
 * and the two flags as nullable Integers.
 */
package com.garvoza.common.common.bean;

/**
 * One patrol point record: where, when it was due and uploaded, who did it, whether it is done
 * (isComplete 1) and its kind (patrolType).
 */
public class PatrolBean {

    private String id;
    private String address;
    private String patrolTime;
    private String userName;
    private String uploadTime;
    /**
     * 1 means done. Being an Integer it can be null, so unboxing it into an int or comparing it
     * with == 1 throws when it is unset; use Integer equals or check for null first.
     */
    private Integer isComplete;
    /**
     * Nullable in the same way as isComplete.
     */
    private Integer patrolType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPatrolTime() {
        return patrolTime;
    }

    public void setPatrolTime(String patrolTime) {
        this.patrolTime = patrolTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Integer getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    public Integer getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(Integer patrolType) {
        this.patrolType = patrolType;
    }
}
