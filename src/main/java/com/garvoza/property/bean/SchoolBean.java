/*
 * Holds a school name, set through the only constructor.
 */
package com.garvoza.property.bean;

public class SchoolBean {

    public String name;

    public SchoolBean(String name) {
        this.name = name;
    }
}
