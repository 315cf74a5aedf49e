/*
 * Answers every message with a fixed text, ignores the data, and replies only when a reply
 * function is given.
 */
package com.garvoza.baselib.jsbridge;

/**
 * 没有指定 handlerName 的消息（网页调用 WebViewJavascriptBridge.send）由它处理
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
