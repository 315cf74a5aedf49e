package com.garvoza.home.bean;

/**
 * 未读消息数量（没有界面读取其字段）
 */
public class UnReadCountBean {
}
