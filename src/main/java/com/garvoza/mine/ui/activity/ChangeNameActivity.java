/*
 * Screen for editing the current user's name, built the same way as the job-number screen. It
 * prefills from UserConfig's user bean. It rejects a blank trimmed name with a toast. Otherwise it
 * sends an AddUserRequest with only the user id and the name through SettingViewModel.addUser. On
 * emission it updates and persists the cached bean, posts a NameChangeEvent on RxBus and finishes.
 */
package com.garvoza.mine.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.mine.R;
import com.garvoza.mine.bean.request.AddUserRequest;
import com.garvoza.mine.databinding.ActivityChangeNameBinding;
import com.garvoza.mine.event.NameChangeEvent;
import com.garvoza.mine.viewmodel.SettingViewModel;

public class ChangeNameActivity extends BaseActivity<SettingViewModel, ActivityChangeNameBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Offsets the toolbar for the translucent status bar set up in doBeforeSetContentView.
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.etName.setText(UserConfig.getInstance().getUserBean().getUserName());
        dataBinding.toolbarHeader.tvTitle.setText("更改名字");
        dataBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so whitespace-only input counts as empty; for example, "  Li " is
                // saved as "Li".
                final String name = dataBinding.etName.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    // Of the 32 positional arguments, only the 11th (the user id as a String) and
                    // the 29th (the new name) are non-null.
                    AddUserRequest addUserRequest = new AddUserRequest(null, null, null, null, null, null,
                            null, null, null, null, UserConfig.getInstance().getUserBean().getUserId() + "",
                            null, null, null, null, null,
                            null, null, null, null, null, null,
                            null, null, null, null, null,
                            null, name, null, null, null);
                    // The callback runs only while this activity's lifecycle is active. The String
                    // it receives is not checked.
                    viewModel.addUser(addUserRequest).observe(ChangeNameActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            showShortToast("姓名修改成功");
                            // The cache is updated, then persisted, then the event is posted.
                            // Subscribers reading UserConfig after the event therefore see the new
                            // name.
                            UserConfig.getInstance().getUserBean().setUserName(name);
                            UserConfig.getInstance().refreshLocationData(UserConfig.getInstance().getUserBean());
                            NameChangeEvent nameChangeEvent = new NameChangeEvent();
                            RxBus.getInstance().post(nameChangeEvent);
                            finish();
                        }
                    });
                } else {
                    showShortToast("姓名不能为空");
                }
            }
        });
    }

    @Override
    protected SettingViewModel initViewModel() {
        // ViewModel scoped to this activity instance.
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Runs before setContentView, as the base class hook requires.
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
