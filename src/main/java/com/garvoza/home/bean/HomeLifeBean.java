/*
 * Holds content, top, from, time and an int image in public fields, all filled by its single
 * constructor.
 */
package com.garvoza.home.bean;

public class HomeLifeBean {
    public String content;
    public int top;
    public String from;
    public String time;
    public int image;

    public HomeLifeBean(String content, int top, String from, String time, int image) {
        this.content = content;
        this.top = top;
        this.from = from;
        this.time = time;
        this.image = image;
    }
}
