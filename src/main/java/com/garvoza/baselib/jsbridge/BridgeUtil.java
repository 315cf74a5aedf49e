package com.garvoza.baselib.jsbridge;

/**
 * 桥的协议常量和注入到网页的 WebViewJavascriptBridge 脚本
 */
class BridgeUtil {

    /**
     * Every bridge URL starts with this prefix; BridgeWebViewClient takes over navigations to it.
     */
    static final String YY_OVERRIDE_SCHEMA = "yy://";
    static final String YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return/";
    static final String FETCH_QUEUE = "_fetchQueue";
    static final String YY_FETCH_QUEUE = YY_RETURN_DATA + FETCH_QUEUE + "/";
    /**
     * This is a javascript: URL, so it is run with loadUrl rather than evaluateJavascript.
     */
    static final String JS_FETCH_QUEUE_FROM_JAVA = "javascript:WebViewJavascriptBridge._fetchQueue();";
    /**
     * %s must be a JavaScript string literal holding the message JSON, because the script runs
     * JSON.parse on it.
     */
    static final String JS_HANDLE_MESSAGE_FROM_JAVA = "WebViewJavascriptBridge._handleMessageFromNative(%s);";

    /**
     * 网页端的 WebViewJavascriptBridge：send / callHandler 把消息放进队列并通知 yy://__QUEUE_MESSAGE__/，
     * 原生取队列时 _fetchQueue 把队列放在 yy://return/_fetchQueue/ 后面；原生的回复经 _handleMessageFromNative 进来
     */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var messagingIframe;var sendMessageQueue=[];var messageHandlers={};var responseCallbacks={};var uniqueId=1;"
            + "function init(messageHandler){WebViewJavascriptBridge._messageHandler=messageHandler;}"
            + "function send(data,responseCallback){_doSend({data:data},responseCallback);}"
            + "function registerHandler(handlerName,handler){messageHandlers[handlerName]=handler;}"
            + "function callHandler(handlerName,data,responseCallback){_doSend({handlerName:handlerName,data:data},responseCallback);}"
            + "function _doSend(message,responseCallback){"
            + "if(responseCallback){var callbackId='cb_'+(uniqueId++)+'_'+new Date().getTime();"
            + "responseCallbacks[callbackId]=responseCallback;message.callbackId=callbackId;}"
            + "sendMessageQueue.push(message);messagingIframe.src='yy://__QUEUE_MESSAGE__/';}"
            + "function _fetchQueue(){var messageQueueString=JSON.stringify(sendMessageQueue);sendMessageQueue=[];"
            + "messagingIframe.src='yy://return/_fetchQueue/'+encodeURIComponent(messageQueueString);}"
            + "function _handleMessageFromNative(messageJSON){setTimeout(function(){"
            + "var message=JSON.parse(messageJSON);var responseCallback;"
            + "if(message.responseId){responseCallback=responseCallbacks[message.responseId];if(!responseCallback){return;}"
            + "responseCallback(message.responseData);delete responseCallbacks[message.responseId];}"
            + "else{if(message.callbackId){var callbackResponseId=message.callbackId;"
            + "responseCallback=function(responseData){_doSend({responseId:callbackResponseId,responseData:responseData});};}"
            + "var handler=WebViewJavascriptBridge._messageHandler;if(message.handlerName){handler=messageHandlers[message.handlerName];}"
            + "if(handler){handler(message.data,responseCallback);}}});}"
            + "var WebViewJavascriptBridge=window.WebViewJavascriptBridge={init:init,send:send,registerHandler:registerHandler,"
            + "callHandler:callHandler,_fetchQueue:_fetchQueue,_handleMessageFromNative:_handleMessageFromNative};"
            + "messagingIframe=document.createElement('iframe');messagingIframe.style.display='none';"
            + "document.documentElement.appendChild(messagingIframe);"
            + "var readyEvent=document.createEvent('Events');readyEvent.initEvent('WebViewJavascriptBridgeReady');"
            + "readyEvent.bridge=WebViewJavascriptBridge;document.dispatchEvent(readyEvent);"
            + "})();";

    /**
     * Private so that the class serves only as a holder of constants.
     */
    private BridgeUtil() {
    }
}
