package com.garvoza.common.common.bean;

/**
 * Today's weather as the server sends it; no screen reads its fields yet.
 */
public class WeatherBean {
}
