/*
 * Signs a user in with a phone number and password. Tapping login checks that both fields are
 * filled, then LoginViewModel.login sends the request and returns LiveData. When a LoginBean
 * arrives it is stored as JSON in UserConfig, and the screen either returns RESULT_OK to its
 * caller or opens the main screen before finishing. The forgot-password text opens
 * ForgetPwdActivity by its route.
 */
package com.garvoza.property;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.BusinessUtil;
import com.garvoza.property.viewmodel.LoginViewModel;
import com.google.gson.Gson;

/**
 * 登录：手机号和密码登录，保存用户信息后回到调用方，或进入首页
 */
@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseActivity<LoginViewModel, ViewDataBinding> {

    private EditText mEtPhone;
    private EditText mEtPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel initViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected void showError(Object error) {
    }

    @Override
    protected void initView() {
        mEtPhone = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.tv_forget_pwd).setOnClickListener(v ->
                ARouter.getInstance().build("/app/ForgetPwdActivity").navigation());
    }

    @Override
    protected void initData() {
    }

    private void login() {
        // The phone is trimmed but the password is read as typed, so a password made only of
        // spaces passes the empty check.
        String phone = mEtPhone.getText().toString().trim();
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showShortToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showShortToast("请输入密码");
            return;
        }
        // login returns the same LiveData on every call, and each click adds another observer to
        // it. Failures never reach this callback, because the view model handles them.
        viewModel.login(phone, password).observe(this, loginBean -> {
            UserConfig.getInstance().storeUserBean(new Gson().toJson(loginBean));
            // Started for a result (a deep link or a screen whose token ran out): back to it.
            if (getCallingActivity() != null && !getIntent().getBooleanExtra("extra_should_jump_main", false)) {
                setResult(RESULT_OK);
            } else {
                // The main screen opens when there is no calling activity, or when the intent
                // carries extra_should_jump_main set to true.
                BusinessUtil.jumpMain(this);
            }
            finish();
        });
    }
}
