/*
 * Serializable generic wrapper for a server reply: a status code, a typed data payload, a message
 * and a success flag.
 */
package com.garvoza.baselib.bean;

import java.io.Serializable;

/**
 * 基础结果实体类
 */
public class BaseResponse<T> implements Serializable {
    public int code;            // 状态码
    public T data;              // 结果集合
    public String msg;          // 结果附加信息
    public boolean success;     // 结果是否生效
}
