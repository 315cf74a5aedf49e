/*
 * Shows one approval item, loaded by the id from the launch intent, and lets the user pass or
 * refuse it. initData observes the view model's details and sets up the layout by status. A
 * pending item gets pass and refuse actions. A passed item gets a status image, and a refused item
 * gets the image plus the recorded opinion. Passing sends a request at once, while refusing first
 * asks for a non-empty reason in a dialog. Both paths then ask for the details again and post an
 * ApprovalEvent on RxBus.
 */
package com.garvoza.workorder.ui.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.dialog.IDialog;
import com.garvoza.baselib.dialog.SYDialog;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.event.ApprovalEvent;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityApprovalDetailsBinding;
import com.garvoza.workorder.bean.ApprovalDetailsBean;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.request.ApprovalRequest;
import com.garvoza.workorder.viewmodel.ApprovalDetailsViewModel;

import java.util.Objects;

public class ApprovalDetailsActivity extends BaseActivity<ApprovalDetailsViewModel, ActivityApprovalDetailsBinding> implements View.OnClickListener {
    /**
     * Filled from the "id" extra by the ARouter injector. It keys both the details lookup and
     * every approval request.
     */
    @Autowired(name = "id")
    String mId;

    /**
     * Filled from the "notice_id" extra. It is only put into approval requests and is never used
     * to load details.
     */
    @Autowired(name = "notice_id")
    String mNoticeId;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_details;
    }

    @Override
    protected void initView() {
        //设置沉浸式
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);

        dataBinding.toolbarHeader.tvTitle.setText("审批管理");
    }

    @Override
    protected void initData() {
        // The observer runs on each value the view model delivers; a null value leaves the screen
        // as it is.
        viewModel.getApprovalDetails(mId).observe(this, new Observer<ApprovalDetailsBean>() {
            @Override
            public void onChanged(ApprovalDetailsBean approvalDetailsBean) {
                if (approvalDetailsBean != null) {
                    dataBinding.tvTitle.setText(approvalDetailsBean.getNoticeTitle());
                    dataBinding.tvCommunity.setText(approvalDetailsBean.getVillage());
                    dataBinding.tvPeople.setText(approvalDetailsBean.getPublisher());
                    dataBinding.tvTime.setText(approvalDetailsBean.getPublisherTime());
                    dataBinding.tvDetails.setText(approvalDetailsBean.getNoticeContent());

                    // Status 1 means awaiting a decision. Only in this branch does this code
                    // attach click listeners to the pass and refuse views, so onClick only fires
                    // for items loaded while pending.
                    if (approvalDetailsBean.getApprovalStatus() == 1) {
                        dataBinding.ivStatus.setVisibility(View.GONE);
                        dataBinding.llApproval.setVisibility(View.VISIBLE);
                        dataBinding.llReason.setVisibility(View.GONE);

                        dataBinding.tvPass.setOnClickListener(ApprovalDetailsActivity.this);
                        dataBinding.tvRefuse.setOnClickListener(ApprovalDetailsActivity.this);
                    } else if (approvalDetailsBean.getApprovalStatus() == 2) {
                        dataBinding.ivStatus.setVisibility(View.VISIBLE);
                        dataBinding.llApproval.setVisibility(View.GONE);
                        dataBinding.llReason.setVisibility(View.GONE);

                        dataBinding.ivStatus.setBackgroundResource(R.drawable.ic_pass);
                    } else if (approvalDetailsBean.getApprovalStatus() == 3) {
                        dataBinding.ivStatus.setVisibility(View.VISIBLE);
                        dataBinding.llApproval.setVisibility(View.GONE);
                        dataBinding.llReason.setVisibility(View.VISIBLE);

                        dataBinding.ivStatus.setBackgroundResource(R.drawable.ic_refuse);
                        dataBinding.tvReason.setText(approvalDetailsBean.getApprovalOpinion());
                    }
                }
            }
        });

    }

    @Override
    protected ApprovalDetailsViewModel initViewModel() {
        return new ViewModelProvider(this).get(ApprovalDetailsViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void onClick(View v) {
        // A pass sends status 2 with no opinion; only the refuse dialog sets approvalOpinion.
        if (v.getId() == R.id.tv_pass) {
            ApprovalRequest request = new ApprovalRequest();
            request.setId(mId);
            request.setNoticId(mNoticeId);
            request.setApprovalStatus(2);

            viewModel.approval(request).observe(this, new Observer<EmptyDataBean>() {
                @Override
                public void onChanged(EmptyDataBean emptyDataBean) {
                    // The LiveData returned here is not observed. Fresh details reach the screen
                    // only if the view model feeds them into the one observed in initData.
                    viewModel.getApprovalDetails(mId);

                    // No fields are set on the event, so it only tells RxBus subscribers that an
                    // approval was made.
                    ApprovalEvent event = new ApprovalEvent();
                    RxBus.getInstance().post(event);
                }
            });
        } else if (v.getId() == R.id.tv_refuse) {
            showRefuseDialog();
        }
    }

    /**
     * The dialog is centered, uses 0.74 of the screen width via setScreenWidthP, and can be
     * cancelled by back or by a touch outside it.
     */
    private void showRefuseDialog() {
        new SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_approval_refuse)
                .setAnimStyle(R.style.AnimUp)
                .setScreenWidthP(0.74f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.6f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        AppCompatButton btnCancel = view.findViewById(R.id.btn_cancel);
                        AppCompatButton btnConfirm = view.findViewById(R.id.btn_confirm);
                        AppCompatEditText etReason = view.findViewById(R.id.et_reason);

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // requireNonNull throws NullPointerException if the field has no
                                // text object. Trimming means a reason made only of spaces counts
                                // as empty.
                                String reson = Objects.requireNonNull(etReason.getText()).toString().trim();
                                // Returning here leaves the dialog open so the user can still type
                                // a reason.
                                if (TextUtils.isEmpty(reson)) {
                                    showShortToast("理由不能为空");
                                    return;
                                }

                                ApprovalRequest request = new ApprovalRequest();
                                request.setId(mId);
                                request.setNoticId(mNoticeId);
                                // Status 3 together with the trimmed reason as approvalOpinion
                                // marks a refusal.
                                request.setApprovalStatus(3);
                                request.setApprovalOpinion(reson);

                                viewModel.approval(request).observe(ApprovalDetailsActivity.this, new Observer<EmptyDataBean>() {
                                    @Override
                                    public void onChanged(EmptyDataBean emptyDataBean) {
                                        viewModel.getApprovalDetails(mId);

                                        ApprovalEvent event = new ApprovalEvent();
                                        RxBus.getInstance().post(event);

                                        // The dialog closes only once the approval result is
                                        // delivered; until then it stays open.
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                    }
                }).show();
    }
}
