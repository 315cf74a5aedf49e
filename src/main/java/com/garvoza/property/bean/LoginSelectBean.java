/*
 * Holds a single image URL, set once through the constructor.
 */
package com.garvoza.property.bean;

public class LoginSelectBean {

    public String imageUrl;

    public LoginSelectBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
