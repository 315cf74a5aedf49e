/*
 * Extends the list entry with the extra data for a work order's detail view: codes, address,
 * reporter, handling result, piece and points, rating, countdown and two photo lists. All fields
 * are plain values with getters and setters and no logic.
 */
package com.garvoza.workorder.bean;

/**
 * 工单详情
 */
public class WorkOrderDetailsBean extends WorkOrderBean {

    //工单编号
    private String orderCode;
    //现场地址
    private String addr;
    //上报人
    private String reporte;
    //上报电话
    private String phone;
    //工单所属小区id
    private String villageId;
    //处理结果
    private String handleContent;
    //处理时间
    private String handleTime;
    //工件名称
    private String pieceName;
    //工分
    private int piecePoint;
    //业主评价
    private String evaluate;
    //满意度 1非常满意 2满意 3一般 4不满意
    private int satisfaction;
    //剩余响应时间(秒)
    private long remainTime;
    //工单图片，逗号分隔
    private String orderFilePath;
    //处理结果图片，逗号分隔
    private String handleFilePath;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getReporte() {
        return reporte;
    }

    public void setReporte(String reporte) {
        this.reporte = reporte;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    /**
     * Handling result and time stay null until set; both are strings with no parsing here.
     */
    public String getHandleContent() {
        return handleContent;
    }

    public void setHandleContent(String handleContent) {
        this.handleContent = handleContent;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getPieceName() {
        return pieceName;
    }

    public void setPieceName(String pieceName) {
        this.pieceName = pieceName;
    }

    /**
     * An int, so an order with no points set reads 0.
     */
    public int getPiecePoint() {
        return piecePoint;
    }

    public void setPiecePoint(int piecePoint) {
        this.piecePoint = piecePoint;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Levels run from 1 to 4, so 0 matches no listed level and is what an unset value reads as.
     */
    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    /**
     * Seconds held as a long. To show minutes and seconds, divide; for example 125 gives 2 minutes
     * 5 seconds.
     */
    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * Raw comma-joined list. After checking for null or empty text, split on commas; for example
     * "x.jpg,y.jpg" gives two images.
     */
    public String getOrderFilePath() {
        return orderFilePath;
    }

    public void setOrderFilePath(String orderFilePath) {
        this.orderFilePath = orderFilePath;
    }

    /**
     * Same format as orderFilePath, but for the handling photos.
     */
    public String getHandleFilePath() {
        return handleFilePath;
    }

    public void setHandleFilePath(String handleFilePath) {
        this.handleFilePath = handleFilePath;
    }
}
