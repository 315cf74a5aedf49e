/*
 * Screen for editing the current user's job number. It prefills the field from UserConfig's cached
 * user bean. On save it sends an AddUserRequest holding only the user id and the trimmed job
 * number through SettingViewModel.addUser. When the returned LiveData emits, it writes the new
 * value into the cached bean, persists it with refreshLocationData, posts a NameCodeEvent on RxBus
 * and closes. Blank input is rejected with a toast before any request is made.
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
import com.garvoza.mine.databinding.ActivityChangeCodeBinding;
import com.garvoza.mine.event.NameCodeEvent;
import com.garvoza.mine.viewmodel.SettingViewModel;

public class ChangeCodeActivity extends BaseActivity<SettingViewModel, ActivityChangeCodeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_code;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        // getSupportActionBar may return null, so the up arrow and the hidden default title are
        // set only when it exists. The tvTitle view in the custom toolbar shows the title instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Pairs with translucentStatuBar in doBeforeSetContentView, which makes the status bar
        // translucent; the toolbar must be offset so it is not drawn under it.
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("更改工号");
        dataBinding.etName.setText(UserConfig.getInstance().getUserBean().getJobNumber());
        dataBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming happens before the emptiness check, so "   " becomes "" and is
                // rejected, while " A12 " is sent as "A12".
                final String jobNumber = dataBinding.etName.getText().toString().trim();
                if (!TextUtils.isEmpty(jobNumber)) {
                    // Positional 32-argument constructor. Every argument is null except the 11th,
                    // the user id turned into a String by concatenation, and the 14th, the job
                    // number.
                    AddUserRequest addUserRequest = new AddUserRequest(null, null, null, null, null, null,
                            null, null, null, null, UserConfig.getInstance().getUserBean().getUserId() + "",
                            null, null, jobNumber, null, null,
                            null, null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, null);
                    // Observing with the activity as lifecycle owner limits callbacks to while
                    // this screen is active.
                    viewModel.addUser(addUserRequest).observe(ChangeCodeActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            // The emitted value s is not inspected; any emission is treated as
                            // success.
                            showShortToast("工号修改成功");
                            // The cached bean is updated before refreshLocationData, so the
                            // persisted copy already holds the new job number when the event is
                            // posted.
                            UserConfig.getInstance().getUserBean().setJobNumber(jobNumber);
                            UserConfig.getInstance().refreshLocationData(UserConfig.getInstance().getUserBean());
                            NameCodeEvent nameCodeEvent = new NameCodeEvent();
                            RxBus.getInstance().post(nameCodeEvent);
                            // The screen finishes only after the event is posted, so subscribers
                            // are notified even though this screen is gone.
                            finish();
                        }
                    });
                } else {
                    showShortToast("工号不能为空");
                }
            }
        });
    }

    @Override
    protected SettingViewModel initViewModel() {
        // Scoped to this activity, so the ViewModel survives configuration changes of this screen
        // only.
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Must run before the content view is set, together with the dark status-bar font.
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
