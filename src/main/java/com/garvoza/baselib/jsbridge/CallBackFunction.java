/*
 * Sends a handler's result back to the page that sent the message.
 */
package com.garvoza.baselib.jsbridge;

/**
 * 把处理结果回给网页
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
