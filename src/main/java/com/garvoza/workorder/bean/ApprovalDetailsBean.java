/*
 * Holds one record of notice and approval fields as plain mutable properties, with one getter and
 * one setter per field and no other logic. Setters store the given value as is and getters return
 * it unchanged. No call order is required, and nothing is validated, converted or defaulted beyond
 * Java's own defaults.
 */
package com.garvoza.workorder.bean;

/**
 * Fields that are never set keep Java defaults: null for the String and Object fields and 0 for
 * the int fields. A 0 read back therefore cannot be told apart from an explicit 0.
 */
public class ApprovalDetailsBean {
    private String id;
    private String noticId;
    private String noticeTitle;
    private int noticeType;
    private String typeName;
    private String noticeContent;
    private String publisher;
    /**
     * This and the other time fields are kept as raw strings. The class does no date parsing or
     * formatting, so any ordering or comparison of times has to parse them outside this class.
     */
    private String preReleaseTime;
    private String publisherTime;
    private String village;
    private int villageId;
    /**
     * Typed as Object, like the other Object fields here, so it keeps whatever value was set
     * without a declared type. Readers need an instanceof check or a cast, and a wrong cast fails
     * at runtime with ClassCastException.
     */
    private Object houseId;
    private Object shopId;
    private Object filePath;
    private String signingUnit;
    private String propertyPhone;
    private int receiveRange;
    private Object appointBuild;
    private int reminderMode;
    private int viewNum;
    private String createName;
    private Object updateName;
    /**
     * This status field, like approvalStatus, shelfState, noticeType, receiveRange and
     * reminderMode, is a bare int. The class has no named constants and no range check, so any
     * int, including a negative one, is stored as given.
     */
    private int status;
    private Object tradeNo;
    private String expirationTime;
    private int approvalStatus;
    private int shelfState;
    private String approvalOpinion;
    private String approvalTime;
    /**
     * The id fields differ in type: id and noticId are Strings, while villageId and
     * approvalPersonId are ints. An unset int id reads 0 rather than null.
     */
    private int approvalPersonId;
    private String approvalPersonName;

    public String getId() {
        return id;
    }

    /**
     * No setter checks its argument, so a null or empty string is stored as given and later
     * returned by the matching getter.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getNoticId() {
        return noticId;
    }

    public void setNoticId(String noticId) {
        this.noticId = noticId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPreReleaseTime() {
        return preReleaseTime;
    }

    public void setPreReleaseTime(String preReleaseTime) {
        this.preReleaseTime = preReleaseTime;
    }

    public String getPublisherTime() {
        return publisherTime;
    }

    public void setPublisherTime(String publisherTime) {
        this.publisherTime = publisherTime;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public int getVillageId() {
        return villageId;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    public Object getHouseId() {
        return houseId;
    }

    public void setHouseId(Object houseId) {
        this.houseId = houseId;
    }

    public Object getShopId() {
        return shopId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public Object getFilePath() {
        return filePath;
    }

    public void setFilePath(Object filePath) {
        this.filePath = filePath;
    }

    public String getSigningUnit() {
        return signingUnit;
    }

    public void setSigningUnit(String signingUnit) {
        this.signingUnit = signingUnit;
    }

    public String getPropertyPhone() {
        return propertyPhone;
    }

    public void setPropertyPhone(String propertyPhone) {
        this.propertyPhone = propertyPhone;
    }

    public int getReceiveRange() {
        return receiveRange;
    }

    public void setReceiveRange(int receiveRange) {
        this.receiveRange = receiveRange;
    }

    public Object getAppointBuild() {
        return appointBuild;
    }

    public void setAppointBuild(Object appointBuild) {
        this.appointBuild = appointBuild;
    }

    public int getReminderMode() {
        return reminderMode;
    }

    public void setReminderMode(int reminderMode) {
        this.reminderMode = reminderMode;
    }

    /**
     * Returns only the last value set; nothing in this class increments or counts views.
     */
    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public Object getUpdateName() {
        return updateName;
    }

    public void setUpdateName(Object updateName) {
        this.updateName = updateName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Object tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public int getShelfState() {
        return shelfState;
    }

    public void setShelfState(int shelfState) {
        this.shelfState = shelfState;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public int getApprovalPersonId() {
        return approvalPersonId;
    }

    public void setApprovalPersonId(int approvalPersonId) {
        this.approvalPersonId = approvalPersonId;
    }

    public String getApprovalPersonName() {
        return approvalPersonName;
    }

    public void setApprovalPersonName(String approvalPersonName) {
        this.approvalPersonName = approvalPersonName;
    }
}
