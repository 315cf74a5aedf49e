package com.garvoza.baselib.jsbridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 拦截桥的 yy:// 地址，页面加载完后注入 WebViewJavascriptBridge；其余交给子类/默认处理
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView mWebView;

    public BridgeWebViewClient(BridgeWebView webView, Context context) {
        mWebView = webView;
    }

    /**
     * 桥的地址返回 true（已处理）
     */
    private boolean handleBridgeUrl(String url) {
        if (url == null || !url.startsWith(BridgeUtil.YY_OVERRIDE_SCHEMA)) {
            return false;
        }
        try {
            // Bare '%' and '+' are escaped before decoding so they survive. "50%" becomes "50%25"
            // and decodes back to "50%", and "a+b" stays "a+b" instead of turning into "a b". If
            // decoding still fails, the raw URL is used.
            url = URLDecoder.decode(url.replaceAll("%(?![0-9a-fA-F]{2})", "%25")
                    .replaceAll("\\+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (url.startsWith(BridgeUtil.YY_RETURN_DATA)) {
            mWebView.handlerReturnData(url);
        } else {
            mWebView.flushMessageQueue();
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleBridgeUrl(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Bridge handling here depends on the version check that guards request.getUrl();
        // otherwise the default handling applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && handleBridgeUrl(request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every page load, because a new page starts without the bridge object.
        mWebView.injectBridge();
    }
}
