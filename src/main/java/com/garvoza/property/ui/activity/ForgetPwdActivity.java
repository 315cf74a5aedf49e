/*
 * Shows a static forgot-password screen with a titled toolbar and a back arrow; initData loads
 * nothing.
 */
package com.garvoza.property.ui.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.property.R;

/**
 * 忘记密码：账号由物业统一开通，密码由管理员重置
 */
@Route(path = "/app/ForgetPwdActivity")
public class ForgetPwdActivity extends BaseNoModelActivity<ViewDataBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar's own title is hidden so that only the tv_title text shows.
        // getSupportActionBar returns the toolbar because setSupportActionBar was just called.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.forget_password_title);
    }

    @Override
    protected void initData() {
    }
}
