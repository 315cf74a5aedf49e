/*
 * Holds one page of forms. Each entry gives a form id, its name and the month it is filled for,
 * all as plain strings with getters and setters and no checks.
 */
package com.garvoza.workorder.bean;

import java.util.List;

/**
 * 表单分页数据
 */
public class FormBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One form in the page; fillMonth is kept as text, so any month arithmetic needs parsing
     * first.
     */
    public static class RecordsBean {

        private String formId;
        private String formName;
        //填报月份
        private String fillMonth;

        public String getFormId() {
            return formId;
        }

        public void setFormId(String formId) {
            this.formId = formId;
        }

        public String getFormName() {
            return formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public String getFillMonth() {
            return fillMonth;
        }

        public void setFillMonth(String fillMonth) {
            this.fillMonth = fillMonth;
        }
    }
}
