/*
 * Holds a semester label and its selected flag; the one-argument constructor leaves isSelect
 * false.
 */
package com.garvoza.property.bean;

public class SemesterBean {
    public String semester;

    public boolean isSelect;

    public SemesterBean(String semester,boolean isSelect){
        this.semester = semester;
        this.isSelect = isSelect;
    }

    public SemesterBean(String semester) {
        this.semester = semester;
    }
}
