/*
 * Pairs an image URL with a title, both set by the only constructor.
 */
package com.garvoza.property.bean;

public class TestDetailBean {
    public String imgUrl;

    public String title;

    public TestDetailBean(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }
}
