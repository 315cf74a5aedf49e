package com.garvoza.home.bean;

/**
 * 消息列表（没有界面读取其字段）
 */
public class NewsBean {
}
