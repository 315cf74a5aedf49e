/*
 * Plain holder with getters and setters and no checks of its own; every field is null until set.
 */
package com.garvoza.common.bean;

/**
 * The place last chosen on this device: city, city code, place name and its coordinates.
 */
public class MyLocalBean {

    private String city;
    private String cityCode;
    private String name;
    /**
     * Latitude and longitude are kept as strings, so a caller needing numbers must parse them and
     * deal with null or malformed text.
     */
    private String lat;
    private String lng;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
