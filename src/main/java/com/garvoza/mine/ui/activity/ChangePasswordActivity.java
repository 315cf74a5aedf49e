/*
 * Screen for setting a new password. Checks run in a fixed order: empty password, empty
 * confirmation, then mismatch. Each check shows its own toast and stops the click. A passing pair
 * is sent through SettingViewModel.addUser as an AddUserRequest holding only the user id and the
 * password. Unlike the name and job-number screens, a successful emission only shows a toast and
 * finishes; no cached user data is changed and no RxBus event is posted.
 */
package com.garvoza.mine.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.mine.R;
import com.garvoza.mine.bean.request.AddUserRequest;
import com.garvoza.mine.databinding.ActivityChangePwdBinding;
import com.garvoza.mine.viewmodel.SettingViewModel;

public class ChangePasswordActivity extends BaseActivity<SettingViewModel, ActivityChangePwdBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Offsets the toolbar for the translucent status bar applied before setContentView.
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("修改密码");
        dataBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed before comparison, so "abc " and "abc" count as equal
                // and "abc" is sent.
                String pwd = dataBinding.etPwd.getText().toString().trim();
                String pwdConfirm = dataBinding.etPwdConfirm.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showShortToast("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwdConfirm)) {
                    showShortToast("确认密码不能为空");
                    return;
                }
                // Runs only after both emptiness checks pass, so a mismatch toast never hides a
                // missing field.
                if (!pwd.equals(pwdConfirm)) {
                    showShortToast("密码和确认密码不同");
                    return;
                }
                // Of the 32 positional arguments, only the 11th (the user id as a String) and the
                // 17th (the password) are non-null.
                AddUserRequest addUserRequest = new AddUserRequest(null, null, null, null, null, null,
                        null, null, null, null, UserConfig.getInstance().getUserBean().getUserId() + "",
                        null, null, null, null, null,
                        pwd, null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null);
                // Each successful click attaches a fresh observer tied to this activity's
                // lifecycle.
                viewModel.addUser(addUserRequest).observe(ChangePasswordActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Any emitted value counts as success; the String is ignored.
                        showShortToast("密码修改成功");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected SettingViewModel initViewModel() {
        // ViewModel scoped to this activity, matching the other change screens.
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Status-bar setup must happen before the content view is set.
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void showError(Object errorMsg) {
    }
}
