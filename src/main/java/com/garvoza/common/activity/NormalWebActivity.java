/*
 * Shows a web page in a WebView, with a toolbar title and a progress bar. initView reads mUrl and
 * mTitle, so they must be set before it runs. It installs the clients through initWebView,
 * configures the settings and only then loads mUrl, so the first page's callbacks are handled. The
 * clients drive the progress bar, can replace the toolbar title with the page's own title, and
 * hand non-web links to the system. After each page finishes they call the page's setWLToken
 * script. Back presses step through web history before closing the screen.
 */
package com.garvoza.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.jsbridge.BridgeWebViewClient;
import com.garvoza.baselib.jsbridge.DefaultHandler;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.R;
import com.garvoza.common.databinding.ActivityWebViewBinding;

public class NormalWebActivity extends BaseNoModelActivity<ActivityWebViewBinding> {

    /**
     * Loaded once in initView, and only when non-empty. A null or empty value leaves the WebView
     * without a page.
     */
    String mUrl;
    /**
     * Shown in tvTitle at start-up when non-empty. It may later be overwritten by the page's title
     * through setCustomTitle.
     */
    String mTitle;

    /**
     * 是否使用web加载过来的title
     */
    boolean mUseWebLoadTitle;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // The status bar is made translucent before the layout is inflated. initView then pads the
        // toolbar for it through compensateTranslucentStatuBar.
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.rlToolbar, false);
        // The clients must be installed before loadUrl below, or the first load's progress, title
        // and finish callbacks would go to the default clients.
        initWebView();
        if (!TextUtils.isEmpty(mTitle)) {
            dataBinding.tvTitle.setText(mTitle);
        }

        // The mixed-content setting only exists from Lollipop on. NEVER_ALLOW blocks http
        // resources inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dataBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        dataBinding.webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        dataBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript is needed for the bridge and for the setWLToken call made after every
        // finished page.
        dataBinding.webView.getSettings().setJavaScriptEnabled(true);

        dataBinding.webView.getSettings().setSupportZoom(true);

        dataBinding.webView.getSettings().setBuiltInZoomControls(false);

        // With a wide viewport and overview mode, the page is laid out at its declared viewport
        // width and zoomed out to fit the screen.
        dataBinding.webView.getSettings().setUseWideViewPort(true);

        dataBinding.webView.getSettings().setLoadWithOverviewMode(true);

        dataBinding.webView.getSettings().setDomStorageEnabled(true);

        dataBinding.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        dataBinding.webView.getSettings().setGeolocationEnabled(true);
        dataBinding.webView.setDefaultHandler(new DefaultHandler());

        if (!TextUtils.isEmpty(mUrl)) {
            dataBinding.webView.loadUrl(mUrl);
        }

        initRegisterHandler();
    }

    private void initRegisterHandler() {
    }

    private void initWebView() {
        dataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any other value, for example 40, sets the bar to 40
                // and shows it. onPageStarted and onPageFinished also show and hide it.
                if (newProgress == 100) {
                    dataBinding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    dataBinding.progressBar.setProgress(newProgress);//设置进度值
                    dataBinding.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when the flag is on and the title is non-empty, so
                // an empty title keeps mTitle on screen.
                if (mUseWebLoadTitle && !TextUtils.isEmpty(title)) {
                    setCustomTitle(title);
                }
            }

        });

        // Most overrides below call super first, so BridgeWebViewClient's own handling still runs
        // before the extra steps.
        dataBinding.webView.setWebViewClient(new BridgeWebViewClient(dataBinding.webView, this) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // Return whether this is the main frame that failed to load.
                    boolean isForMainFrame = request.isForMainFrame();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                dataBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The token script runs on every finished page load, and only then is the progress
                // bar hidden.
                setWLToken();
                dataBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load the URL itself.
                if (url == null) {
                    return false;
                }

                try {
                    // http and https links stay in the WebView. Any other scheme, such as
                    // "tel:123", becomes an ACTION_VIEW Intent for the system. Returning true then
                    // stops the WebView from trying to load it.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        return false;
                    }
                    // Otherwise allow the OS to handle things like tel, mailto, etc.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // proceed is never called, so a page whose certificate fails is not shown.
                sslErrorHandler.cancel();//证书错误时停止加载
            }
        });
    }

    /**
     * Builds the script "javascript:setWLToken('…')" with loginToken placed between the quotes and
     * runs it in the current page.
     */
    private void setWLToken() {
        final String loginToken = "";
        //拼接登录方法，要调用的js方法
        String callBack = "javascript:setWLToken('" + loginToken + "')";

        /**
         * 所有版本调用方式
         * 参数1：要调用的js代码或函数
         * 参数2：执行js后的回调【在4.4执行】
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//4.4之前版本
            dataBinding.webView.loadUrl(callBack);
        } else {//4.4版本
            // From KitKat on, the script goes through evaluateJavascript. The value it returns is
            // received and ignored.
            dataBinding.webView.evaluateJavascript(callBack, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // H5的返回按钮返回上一个网页
        if(dataBinding.webView != null && dataBinding.webView.canGoBack()){
            dataBinding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        dataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Called from onReceivedTitle when mUseWebLoadTitle is set. Being protected, a subclass can
     * change how the title is shown.
     */
    protected void setCustomTitle(String title) {
        dataBinding.tvTitle.setText(title);
    }
}
