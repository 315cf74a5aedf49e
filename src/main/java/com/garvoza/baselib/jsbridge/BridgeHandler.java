/*
 * Receives a message's data from the page; replies go through the given CallBackFunction.
 */
package com.garvoza.baselib.jsbridge;

/**
 * 处理网页通过 WebViewJavascriptBridge 发来的消息
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
