/*
 * Splash screen that waits one second and then routes the user. If the license-and-policy
 * agreement flag is not set, it shows a non-cancelable agreement dialog. Otherwise it opens
 * LoginActivity when no access token is stored, or MainActivity when one is, and finishes. In the
 * dialog, the license and privacy texts open web pages through a route, the left button exits the
 * app, and the right button stores agreement and routes the same way.
 */
package com.garvoza.property;

import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.dialog.IDialog;
import com.garvoza.baselib.dialog.SYDialog;
import com.garvoza.baselib.manager.AppManager;
import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.common.util.MyLinkMovementMethod;
import com.garvoza.property.databinding.ActivitySplashBinding;

import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseNoModelActivity<ActivitySplashBinding> implements CancelAdapt {

    /**
     * These four dialog text pieces are read from resources in initView and joined into one
     * spanned string when the dialog is built.
     */
    String  mReadTheFullVersion;
    String mXihuUserLicense ;
    String mAndText ;
    String  mPrivacyPolicy;
    /** Cancelled in onDestroy, so a splash that is left before the delay opens nothing. */
    private Timer mTimer;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        BarUtils.transparentStatusBar(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {

        mReadTheFullVersion=getResources().getString(R.string.read_the_full_version);
        mXihuUserLicense=getResources().getString(R.string.xihu_user_license);
        mAndText=getResources().getString(R.string.and_text);
        mPrivacyPolicy=getResources().getString(R.string.privacy_policy);

        // Runs after the strings are loaded, so they are set before the dialog can be built one
        // second later.
        startAnim();


    }

    /**
     开屏页面计时器,创建一个新的计时器来安排指定的任务。
     */
    private void startAnim(){
        //计时时间到了执行run（）方法，逻辑为，未同意协议则弹出协议对话框；否则如果没有登录令牌，那么就进入登陆界面，否则就直接进入首页
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {

                // Until the dialog's right button stores true under this key, every launch takes
                // this branch and shows the dialog.
                if(!SPUtils.getInstance().getBoolean("is_agree_license_and_policy")){

                    // The timer runs on its own thread: the dialog is shown on the UI thread, and
                    // the activity stays open until the user answers.
                    runOnUiThread(SplashActivity.this::showLicenseDialog);
                }else {
                    // TextUtils.isEmpty treats both null and "" as no token, and either case leads
                    // to login.
                    if (TextUtils.isEmpty(UserConfig.getInstance().getUserBean().accessToken)) {

                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        SplashActivity.this.startActivity(intent);

                    } else {
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        SplashActivity.this.startActivity(intent);
                    }
                    finish();
                }
            }
        };

        mTimer = new Timer();
        // One-shot task, run once 1000 ms after scheduling, on the timer's own thread.
        mTimer.schedule(timerTask, 1000);//1000就是1秒以后执行

    }

    @Override
    protected void onDestroy() {
        // mTimer is assigned in startAnim, called from initView. Cancelling drops a task that has
        // not yet run.
        mTimer.cancel();
        super.onDestroy();
    }
    private void showLicenseDialog() {
        // The dialog is 74% of the screen width and cannot be dismissed by back or an outside tap,
        // so the user must pick one of the two buttons.
        new SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_license_agree)
                .setAnimStyle(R.style.AnimUp)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.6f)
                .setCancelable(false)
                .setCancelableOutSide(false)
                .setBuildChildListener((dialog, view, layoutRes) -> {
                    AppCompatTextView tvLicense = view.findViewById(R.id.tv_agree_license);
                    SpanUtils spanUtils = new SpanUtils();
                    // Opens the user license page in the shared web activity, with the share
                    // button hidden.
                    ClickableSpan clickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ARouter.getInstance().build("/common/NormalWebActivity")
                                    .withString("web_url", "https://portal.example:4395/app/#/protocols")
                                    .withString("web_title", getString(R.string.title_user_license))
                                    .withBoolean("web_show_share_btn", false)
                                    .navigation();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Draws the link in main_color with no underline or shadow, so it
                            // reads as colored text rather than a default link.
                            ds.setColor(getResources().getColor(R.color.main_color));
                            ds.setUnderlineText(false);//去掉默认的下划线
                            ds.clearShadowLayer();
                        }
                    };
                    ClickableSpan clickableSpan2 = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ARouter.getInstance().build("/common/NormalWebActivity")
                                    .withString("web_url", "https://portal.example:4395/app/#/privacy-policies")
                                    .withString("web_title", getString(R.string.title_user_privacy_license))
                                    .withBoolean("web_show_share_btn", false)
                                    .navigation();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(getResources().getColor(R.color.main_color));
                            ds.setUnderlineText(false);//去掉默认的下划线
                            ds.clearShadowLayer();
                        }
                    };
                    // SpanUtils applies setClickSpan to the segment appended just before it. Only
                    // the license and privacy texts are clickable, for example "read" + [license]
                    // + "and" + [privacy].
                    spanUtils.append(mReadTheFullVersion)
                            .append(mXihuUserLicense)
                            .setClickSpan(clickableSpan1)
                            .append(mAndText)
                            .append(mPrivacyPolicy)
                            .setClickSpan(clickableSpan2);

                    // Without a movement method, the ClickableSpans in the text would not receive
                    // taps.
                    tvLicense.setMovementMethod(MyLinkMovementMethod.getInstance());
                    tvLicense.setText(spanUtils.create());
                    AppCompatTextView tvLeft = view.findViewById(R.id.tv_left);
                    AppCompatTextView tvRight = view.findViewById(R.id.tv_right);


                    tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Declining exits the app without storing agreement, so the dialog
                            // appears again on the next launch.
                            AppManager.getAppManager().AppExit(SplashActivity.this, false);

                        }
                    });
                    tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Stored before navigating, so later launches skip the dialog and
                            // route straight from the timer.
                            SPUtils.getInstance().put("is_agree_license_and_policy", true);
                            // Same token check as the timer branch; a change to one should be
                            // mirrored in the other.
                            if (TextUtils.isEmpty(UserConfig.getInstance().getUserBean().accessToken)) {
                                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                SplashActivity.this.startActivity(intent);
                            } else {
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                SplashActivity.this.startActivity(intent);
                            }
                            finish();
                        }
                    });
                })
                .show();
    }
}
