/*
 * onCreate fixes the order that subclasses rely on. First, routed extras are injected and context
 * and a fresh RxManager are set. Then doBeforeSetContentView runs, and the layout is set and bound
 * with this activity as lifecycle owner. Only after that do initView and initData run. Font scale
 * is applied even earlier, in attachBaseContext, from a saved preference. One loading dialog is
 * made on first use and reused; onDestroy dismisses it and clears mRxManager.
 */
package com.garvoza.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.R;
import com.garvoza.baselib.baserx.RxManager;
import com.garvoza.baselib.constant.UserConstant;
import com.garvoza.baselib.utils.SPUtils;

/**
 * Base of every screen: injects the route's extras, binds the layout, then runs initView and
 * initData; offers toasts and a loading dialog, and the toolbar's Up arrow goes back.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    protected DB dataBinding;
    protected Context context;
    protected RxManager mRxManager;
    private Dialog mLoadingDialog;

    /**
     * Text is scaled by the font size the user picked (app_setting, font_size_setting).
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration();
        // Uses the stored float, falling back to FONT_SIZE_MIDDLE when nothing was saved. An
        // override configuration must be applied before the activity's resources are first used,
        // which is why this happens here rather than in onCreate.
        configuration.fontScale = SPUtils.getInstance("app_setting").getSharedPreferences()
                .getFloat(UserConstant.FONT_SIZE_SETTING, UserConstant.FONT_SIZE_MIDDLE);
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        context = this;
        mRxManager = new RxManager();
        // Runs before the content view is set, so a subclass such as BaseActivity has its
        // ViewModel ready before initView uses it.
        doBeforeSetContentView();
        // null when the layout is not a data binding layout
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (dataBinding != null) {
            // Lets LiveData bound in the layout update the views while this activity is active.
            dataBinding.setLifecycleOwner(this);
        }
        initView();
        initData();
    }

    /**
     * Runs before the content view is set (status bar set-up).
     */
    protected void doBeforeSetContentView() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returning true marks the Up arrow as consumed, so the superclass does not handle it as
        // well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showShortToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showShortToast(@StringRes int msgId) {
        showShortToast(getString(msgId));
    }

    public void showDialog(String msg) {
        // Built once from dialog_loading and reused; touching outside does not close it, and later
        // calls only replace the message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(R.layout.dialog_loading);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        ((TextView) mLoadingDialog.findViewById(R.id.tv_loading_msg)).setText(msg);
        // The message is always updated, but the dialog is shown only while the activity is not
        // finishing.
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed so it does not stay on screen once the activity is gone.
        // The RxManager made in onCreate is then cleared.
        dismissDialog();
        mRxManager.clear();
    }
}
