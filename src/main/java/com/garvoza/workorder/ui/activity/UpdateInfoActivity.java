/*
 * Edits a manager's name and phone number. A click on the complete button validates the two
 * trimmed fields and sends an `UpdateManageInfoRequest` carrying the routed `mId`. When the view
 * model's LiveData emits, it shows a success toast, posts `UpdateInfoEvent` on `RxBus` and
 * finishes.
 */
package com.garvoza.workorder.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.event.UpdateInfoEvent;
import com.garvoza.common.util.VerificationUtils;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityUpdateInfoBinding;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.request.UpdateManageInfoRequest;
import com.garvoza.workorder.viewmodel.UpdateInfoViewModel;

public class UpdateInfoActivity extends BaseActivity<UpdateInfoViewModel, ActivityUpdateInfoBinding> implements View.OnClickListener {

    /**
     * Set from the `"id"` extra by the ARouter injector; it stays null when the screen is opened
     * without that extra.
     */
    String mId;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_info;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("修改信息");
        dataBinding.tvComplete.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed, so a name made only of spaces is rejected as empty.
        String name = dataBinding.etName.getText().toString().trim();
        String phone = dataBinding.etPhone.getText().toString().trim();
        // The early returns mean the name is checked before the phone, only the first failure is
        // toasted, and no request is built until both checks pass.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("名字不能为空");
            return;
        }
        if (!VerificationUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // `mId` is passed as it stands, so a screen opened without an id sends a null id.
        UpdateManageInfoRequest request = new UpdateManageInfoRequest(mId, name, phone);
        // Only an emitted value reaches this observer; the toast, the event post and `finish` run
        // in that order, so subscribers receive `UpdateInfoEvent` before the screen closes.
        viewModel.updateManageInfo(request).observe(this, new Observer<EmptyDataBean>() {
            @Override
            public void onChanged(EmptyDataBean emptyDataBean) {
                ToastUtils.showShort("修改成功");
                UpdateInfoEvent event = new UpdateInfoEvent();
                RxBus.getInstance().post(event);
                finish();
            }
        });
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected UpdateInfoViewModel initViewModel() {
        return new ViewModelProvider(this).get(UpdateInfoViewModel.class);
    }
}
