/*
 * Holds a study year label and its selected flag, which stays false unless the constructor is
 * given it.
 */
package com.garvoza.property.bean;

public class StudyYearBean {

    public String year;

    public boolean isSelect;

    public StudyYearBean(String year,boolean isSelect){
        this.year = year;
        this.isSelect = isSelect;
    }

    public StudyYearBean(String year) {
        this.year = year;
    }
}
