/*
 * Carries a payment request: the bill to pay and an integer code for the payment method, fixed at
 * construction and changeable through setters.
 */
package com.garvoza.workorder.bean.request;

/**
 * 缴费请求数据
 */
public class PayRequest {
    //账单id
    private String billId;
    //缴费方式
    private int payType;

    public PayRequest(String billId, int payType) {
        this.billId = billId;
        this.payType = payType;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
