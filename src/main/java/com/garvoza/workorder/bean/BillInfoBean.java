/*
 * Carries one page of bills as a list of RecordsBean entries. Each entry describes one bill by id,
 * type and sub-type names, time, amount and payment method name. Every value is a string kept
 * exactly as set; no field is parsed, validated or computed here.
 */
package com.garvoza.workorder.bean;

import java.util.List;

/**
 * 账单列表（分页）
 */
public class BillInfoBean {

    /**
     * Null until set, so check it for null and for emptiness before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * 一条账单
     */
    public static class RecordsBean {
        private String billId;
        //账单类型
        private String billTypeName;
        //账单子类型
        private String billPaterTypeName;
        private String billTime;
        //金额
        private String amount;
        //缴费方式
        private String payTypeName;

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getBillTypeName() {
            return billTypeName;
        }

        public void setBillTypeName(String billTypeName) {
            this.billTypeName = billTypeName;
        }

        public String getBillPaterTypeName() {
            return billPaterTypeName;
        }

        public void setBillPaterTypeName(String billPaterTypeName) {
            this.billPaterTypeName = billPaterTypeName;
        }

        public String getBillTime() {
            return billTime;
        }

        public void setBillTime(String billTime) {
            this.billTime = billTime;
        }

        /**
         * Returns the amount as text, so sums or comparisons need parsing first; a value such as
         * "12.50" stays exactly as it was set.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }
    }
}
