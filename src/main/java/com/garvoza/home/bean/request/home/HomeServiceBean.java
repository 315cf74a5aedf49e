/*
 * Holds a single public url string and has no behavior of its own.
 */
package com.garvoza.home.bean.request.home;

public class HomeServiceBean {

    public String url;


}
