package com.garvoza.baselib.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * 支持 WebViewJavascriptBridge 的 WebView：网页发来的消息交给默认处理器，处理结果回给网页
 */
public class BridgeWebView extends WebView {

    /**
     * Starts as DefaultHandler; if it is set to null, incoming messages go unanswered.
     */
    private BridgeHandler mDefaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Needed both for the injected script and for the javascript: URL used to fetch the queue.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this, context));
    }

    /**
     * 处理网页 send 过来（没有 handlerName）的消息
     */
    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    /**
     * 页面加载完后注入 WebViewJavascriptBridge
     */
    void injectBridge() {
        evaluateJavascript(BridgeUtil.BRIDGE_JS, null);
    }

    /**
     * 网页通知有消息：让网页把消息队列交出来（见 handlerReturnData）
     */
    void flushMessageQueue() {
        // Off the main thread this does nothing, so the page's queue waits until the next notice.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl(BridgeUtil.JS_FETCH_QUEUE_FROM_JAVA);
        }
    }

    /**
     * 处理 yy://return/_fetchQueue/[消息数组]：逐条交给处理器，带 callbackId 的把结果回给网页
     */
    void handlerReturnData(String url) {
        if (!url.startsWith(BridgeUtil.YY_FETCH_QUEUE)) {
            return;
        }
        String data = url.substring(BridgeUtil.YY_FETCH_QUEUE.length());
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONArray messages;
        try {
            messages = new JSONArray(data);
        } catch (JSONException e) {
            // Malformed JSON drops the whole batch, because the page has already emptied its
            // queue.
            e.printStackTrace();
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null || message.has("responseId")) {
                // 原生没有向网页发过要回复的消息
                continue;
            }
            // This is null when the page passed no responseCallback, and the reply function then
            // does nothing.
            final String callbackId = message.optString("callbackId", null);
            CallBackFunction responseFunction = new CallBackFunction() {
                @Override
                public void onCallBack(String responseData) {
                    if (!TextUtils.isEmpty(callbackId)) {
                        // The handler may call back later or on another thread; sendResponse
                        // handles the thread switch.
                        sendResponse(callbackId, responseData);
                    }
                }
            };
            if (mDefaultHandler != null) {
                mDefaultHandler.handler(message.optString("data", null), responseFunction);
            }
        }
    }

    private void sendResponse(String responseId, String responseData) {
        JSONObject response = new JSONObject();
        try {
            response.put("responseId", responseId);
            response.put("responseData", responseData);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // JSONObject.quote wraps the JSON text as a quoted JavaScript string, which the page's
        // JSON.parse turns back into an object with responseId and responseData. Locale.ROOT keeps
        // the formatting independent of the device locale.
        final String js = String.format(Locale.ROOT, BridgeUtil.JS_HANDLE_MESSAGE_FROM_JAVA,
                JSONObject.quote(response.toString()));
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            evaluateJavascript(js, null);
        } else {
            // evaluateJavascript must run on the UI thread, so calls from other threads are posted
            // to this view.
            post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(js, null);
                }
            });
        }
    }
}
