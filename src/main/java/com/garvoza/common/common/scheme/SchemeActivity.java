/*
 * Receives incoming links and routes them inside the app. Until the license and policy flag is
 * set, it only opens the splash screen. Otherwise an http or https link is treated as a short
 * link: the view model resolves its last path segment to a long url, and that url's xhurl
 * parameter is routed. Any other link is routed as given. Routing runs through a FrontTask that
 * may first require login, answered in onActivityResult. It then opens the main screen and, on
 * arrival, dispatches the link through AppLinkUtil. Empty links and reported errors fall back to
 * the main screen.
 */
package com.garvoza.common.common.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.constant.CommonConstants;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.baselib.widget.fronttask.FrontTask;
import com.garvoza.common.R;
import com.garvoza.common.bean.ShortUrlToLongBean;
import com.garvoza.common.common.viewmodule.SchemeActivityViewModel;
import com.garvoza.common.databinding.ActivitySchemeBinding;
import com.garvoza.common.util.AppLinkUtil;
import com.garvoza.common.util.BusinessUtil;

public class SchemeActivity extends BaseActivity<SchemeActivityViewModel, ActivitySchemeBinding> {

    private FrontTask mFrontTask;


    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isAgreeLicenseAndPolicy = SPUtils.getInstance().getBoolean("is_agree_license_and_policy");
        // Until this preference is true the link is not handled at all: the splash screen opens,
        // and this screen finishes once it arrives.
        if (!isAgreeLicenseAndPolicy){
            ARouter.getInstance().build("/home/SplashActivity")
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }else {
            goPage();
        }

    }

    private void goPage() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // With no data Uri there is nothing to route, so the screen just finishes.
        if (uri != null) {
            if (TextUtils.equals(uri.getScheme(), "http")
                    || TextUtils.equals(uri.getScheme(), "https")) {
                // short link: resolve it to the long url first, finishing is left to the callbacks
                viewModel.changeShortUrlToLong(uri.getLastPathSegment()).observe(this, new Observer<ShortUrlToLongBean>() {

                    @Override
                    public void onChanged(ShortUrlToLongBean shortUrlToLongBean) {
                        String longUrl = shortUrlToLongBean.getLongUrl();
                        if (TextUtils.isEmpty(longUrl)) {
                            jumpMainAndFinish();
                            return;
                        }
                        Uri longUri = Uri.parse(longUrl);
                        if (longUri == null) {
                            jumpMainAndFinish();
                            return;
                        }
                        String xhuri = longUri.getQueryParameter("xhurl");
                        jumpAppLinkFrontTask(xhuri);
                    }
                });
                return;
            } else {
                // finishing is left to the callbacks: a login may have to answer first
                jumpAppLinkFrontTask(uri.toString());
                return;
            }
        }
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so goPage reads the new link and not the one that started
        // the screen; the license check in onCreate does not run again here.
        setIntent(intent);
        goPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scheme;
    }


    private void jumpAppLinkFrontTask(String s) {
        if (TextUtils.isEmpty(s)) {
            jumpMainAndFinish();
            return;
        }
        Uri uri = Uri.parse(s);
        if (uri == null) {
            jumpMainAndFinish();
            return;
        }
        // Read once from the link; only the exact value "1" can require login.
        final String isNeedLogin = uri.getQueryParameter("isNeedLogin");
        // The main screen opens first, and the link is dispatched only after it arrives; this
        // screen finishes at that point.
        mFrontTask = FrontTask.newInstance().action(() -> {
            BusinessUtil.jumpMain(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    AppLinkUtil.jumpAppLink(s);
                    finish();
                }
            });
            // Once cleared, a later login result finds no task to resume.
            mFrontTask = null;
        }).checker(new FrontTask.Checker() {
            @Override
            public int check() {
                // Result 1 means login is needed: isNeedLogin is "1" and there is no access token.
                // For example, isNeedLogin=1 with a stored token gives 0.
                if (!TextUtils.isEmpty(isNeedLogin) && TextUtils.equals(isNeedLogin, "1") && TextUtils.isEmpty(UserConfig.getInstance().getUserBean().getAccessToken())) {
                    return 1;
                }
                return 0;
            }

            @Override
            public void doVerify(int checkResult) {
                if (checkResult == 1) {
                    // Login starts with REQUEST_CODE_FRONT_TASK so onActivityResult can match the
                    // reply to this task.
                    BusinessUtil.reLogin(SchemeActivity.this, CommonConstants.REQUEST_CODE_FRONT_TASK, false);
                }
            }
        }).doCallOrVerify();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the checker's login are handled. RESULT_OK resumes the pending task; any
        // other result, such as a cancelled login, opens the main screen.
        if (requestCode == CommonConstants.REQUEST_CODE_FRONT_TASK) {
            if (resultCode == Activity.RESULT_OK) {
                if (mFrontTask != null) {
                    mFrontTask.onActivityResult();
                }
            } else {
                jumpMainAndFinish();
            }
        }
    }

    /**
     * This screen finishes only after the main screen arrives, so the jump happens before it
     * closes.
     */
    private void jumpMainAndFinish() {
        BusinessUtil.jumpMain(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The pending task is dropped before teardown, so no later login result can resume it.
        mFrontTask = null;
        super.onDestroy();
    }

    @Override
    protected SchemeActivityViewModel initViewModel() {
        return new ViewModelProvider(this).get(SchemeActivityViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        jumpMainAndFinish();
    }
}
