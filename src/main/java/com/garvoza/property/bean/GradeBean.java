/*
 * Holds a grade label and whether it is selected; the one-argument constructor leaves isSelect
 * false.
 */
package com.garvoza.property.bean;

public class GradeBean {
    public String grade;

    public boolean isSelect;

    public GradeBean(String grade,boolean isSelect){
        this.grade = grade;
        this.isSelect = isSelect;
    }

    public GradeBean(String grade) {
        this.grade = grade;
    }
}
