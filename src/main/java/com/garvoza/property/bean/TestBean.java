/*
 * Holds four public string fields, grade, title, time and mf, all set together by the constructor.
 */
package com.garvoza.property.bean;

public class TestBean {

    public String grade;
    public String title;
    public String time;
    public String mf ;

    public TestBean(String grade, String title, String time, String mf) {
        this.grade = grade;
        this.title = title;
        this.time = time;
        this.mf = mf;
    }

}
