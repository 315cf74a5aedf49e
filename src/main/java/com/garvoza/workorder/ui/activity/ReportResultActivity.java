/*
 * Shows the outcome of a work-order report on one screen. The result and the failure text arrive
 * as intent extras read into mReportResult and mMessage. initView then fills the icon, headline,
 * description and button from one of two layouts. The success button only closes the screen, while
 * the failure button opens the report form again and closes this one.
 */
package com.garvoza.workorder.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityReportResultBinding;

public class ReportResultActivity extends BaseNoModelActivity<ActivityReportResultBinding> {
    // Filled from the "report_result" extra
    String mReportResult;
    // Filled from the "report_fail_message" extra
    String mMessage;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_result;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("上报结果");

        // Only the exact string "success" takes this branch; null, empty or any other value,
        // including a missing extra, shows the failure layout.
        if (TextUtils.equals("success", mReportResult)) {
            dataBinding.ivResult.setBackgroundResource(R.drawable.ic_report_success);
            dataBinding.tvResult.setText("上报成功");
            dataBinding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.color_4F77F3));
            dataBinding.tvDescription.setText("工单上报成功，快去查看吧！");
            dataBinding.tvConfirm.setText("去我的工单查看");
            dataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            dataBinding.ivResult.setBackgroundResource(R.drawable.ic_report_fail);
            dataBinding.tvResult.setText("上报失败");
            dataBinding.tvResult.setTextColor(ContextCompat.getColor(this, R.color.color_FF9102));
            // The failure text comes straight from the "report_fail_message" extra, so a missing
            // extra leaves mMessage null here.
            dataBinding.tvDescription.setText(mMessage);
            dataBinding.tvConfirm.setText("重新上报");
            dataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the report form before closing this screen, so going back from the
                    // form skips this result screen.
                    ARouter.getInstance().build("/workorder/WorkOrderReportActivity").navigation();
                    finish();
                }
            });
        }
    }

    @Override
    protected void initData() {

    }
}
