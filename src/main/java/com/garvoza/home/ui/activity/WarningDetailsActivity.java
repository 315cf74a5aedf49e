/*
 * Shows one alarm's details, loaded by id, and lets the user submit a remark to handle it. mId
 * comes from the generated Autowired injector; initData asks the view model for the details, fills
 * the text views and image, and prefills any saved remark. On commit a non-blank remark and the id
 * go out as a DealAlarmRequest; when the view model emits, the screen shows a toast, closes and
 * posts a WarningEvent on RxBus.
 */
package com.garvoza.home.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garvoza.baselib.GlideApp;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.home.bean.WarningDetailsBean;
import com.garvoza.home.bean.request.DealAlarmRequest;
import com.garvoza.home.event.WarningEvent;
import com.garvoza.home.viewmodule.WarningDetailsViewModel;
import com.garvoza.main.R;
import com.garvoza.main.databinding.ActivityWarningDetailsBinding;

public class WarningDetailsActivity extends BaseActivity<WarningDetailsViewModel, ActivityWarningDetailsBinding> implements View.OnClickListener {
    /**
     * Alarm id from the "id" extra, null when none was given; used both for the details query and
     * for the deal request.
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
        return R.layout.activity_warning_details;
    }

    @Override
    protected WarningDetailsViewModel initViewModel() {
        return new ViewModelProvider(this).get(WarningDetailsViewModel.class);
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Offsets the toolbar for the translucent status bar set in doBeforeSetContentView.
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("告警详情");

        dataBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The observer fills the views each time the view model emits details for mId.
        viewModel.getWarningDetails(mId).observe(this, new Observer<WarningDetailsBean>() {
            @Override
            public void onChanged(WarningDetailsBean warningDetailsBean) {
                dataBinding.tvDeviceName.setText(warningDetailsBean.getDeviceName());
                dataBinding.tvAlarmType.setText(warningDetailsBean.getAlarmType());
                dataBinding.tvAlarmTime.setText(warningDetailsBean.getAlarmTime());
                dataBinding.tvAlarmDesc.setText(warningDetailsBean.getAlarmDesc());
                dataBinding.tvStatus.setText(warningDetailsBean.getStatusName());
                // A saved remark is put in the field with the cursor at its end: a remark of 5
                // characters sets the selection to 5.
                if (!TextUtils.isEmpty(warningDetailsBean.getRemark())) {
                    dataBinding.etRemark.setText(warningDetailsBean.getRemark());
                    dataBinding.etRemark.setFocusable(true);
                    dataBinding.etRemark.setSelection(warningDetailsBean.getRemark().length());
                }
                // Glide shows ic_error while loading and keeps it if the URL cannot be shown.
                GlideApp.with(WarningDetailsActivity.this)
                        .load(warningDetailsBean.getImgUrl())
                        .placeholder(R.drawable.ic_error)
                        .into(dataBinding.ivAlarm);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so a remark of only spaces counts as empty and is refused.
        String remark = dataBinding.etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            showShortToast("请输入备注");
            return;
        }
        DealAlarmRequest dealAlarmRequest = new DealAlarmRequest();
        dealAlarmRequest.setId(mId);
        dealAlarmRequest.setRemark(remark);
        // The observer treats any emitted value as success: it shows a toast, closes the screen
        // and posts a WarningEvent for RxBus subscribers.
        viewModel.dealAlarm(dealAlarmRequest).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                showShortToast("处理警告成功");
                finish();
                WarningEvent event = new WarningEvent();
                RxBus.getInstance().post(event);
            }
        });
    }

    @Override
    protected void showError(Object errorMsg) {

    }

}
