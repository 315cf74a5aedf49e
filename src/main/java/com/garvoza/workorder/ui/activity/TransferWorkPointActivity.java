/*
 * Lets the user give points from a work order record to another user found by phone number.
 * `initData` shows the record's remaining points. A click checks the phone and point inputs, looks
 * up users by that phone, builds a transfer request from the first match and the record, and sends
 * it. On a response it posts `TransferWorkPointEvent` on `RxBus`, shows a success toast and
 * finishes. `mWorkPointBean` must be injected before `initData`, which dereferences it
 * immediately.
 */
package com.garvoza.workorder.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.event.TransferWorkPointEvent;
import com.garvoza.common.util.VerificationUtils;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityTransferWorkPointBinding;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.UserByPhoneBean;
import com.garvoza.workorder.bean.WorkPointBean;
import com.garvoza.workorder.bean.request.TransferWorkPointRequest;
import com.garvoza.workorder.viewmodel.TransferWorkPointViewModel;

import java.util.List;

public class TransferWorkPointActivity extends BaseActivity<TransferWorkPointViewModel, ActivityTransferWorkPointBinding> implements View.OnClickListener {
    /**
     * Set from the `"work_point_bean"` extra by the ARouter injector in this package, which is why
     * it is package-private rather than private.
     */
    WorkPointBean.RecordsBean mWorkPointBean;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_work_point;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("我的工分");
        dataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A null `mWorkPointBean` throws here, because the record id is read before any request is
        // made.
        viewModel.getSurplusPoint(mWorkPointBean.getId()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The value is concatenated as received, so a null `Integer` would display as the
                // text `null`.
                dataBinding.tvSurplusPoint.setText("当前工单剩余分数：" + integer);
            }
        });
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void onClick(View v) {
        // Both inputs are trimmed, so a point field holding only spaces counts as empty.
        String phoneNum = dataBinding.etPhoneNumber.getText().toString().trim();
        String point = dataBinding.etPoint.getText().toString().trim();
        // Checks run in order, phone first, and only the first failure is toasted; the point text
        // itself is sent as a string without a numeric check here.
        if (!VerificationUtils.isPhoneNumber(phoneNum)) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (TextUtils.isEmpty(point)) {
            ToastUtils.showShort("工分不能为空");
        } else {
            // Only this click's observer stays, so an earlier lookup's observer cannot start a
            // second transfer.
            MutableLiveData<List<UserByPhoneBean>> userLiveData = viewModel.getUserByPhone(phoneNum);
            userLiveData.removeObservers(this);
            userLiveData.observe(this, new Observer<List<UserByPhoneBean>>() {
                @Override
                public void onChanged(List<UserByPhoneBean> userByPhoneBeans) {
                    if (CollectionsUtils.isNotEmpty(userByPhoneBeans)) {
                        // When several users share the phone number, only the first entry in the
                        // list becomes the recipient.
                        UserByPhoneBean userByPhoneBean = userByPhoneBeans.get(0);
                        TransferWorkPointRequest request = new TransferWorkPointRequest();
                        // The help user fields name the recipient found by phone, while the id and
                        // `userId` come from the injected record.
                        request.setHelpUserId(userByPhoneBean.getUserId());
                        request.setHelpUserName(userByPhoneBean.getUserName());
                        request.setId(mWorkPointBean.getId());
                        request.setPoint(point);
                        request.setUserId(mWorkPointBean.getUserId());
                        viewModel.transferWorkPoint(request).observe(TransferWorkPointActivity.this, new Observer<EmptyDataBean>() {
                            @Override
                            public void onChanged(EmptyDataBean emptyDataBean) {
                                // The event is posted before `finish`, so `RxBus` subscribers hear
                                // of the transfer while this screen is still closing.
                                TransferWorkPointEvent event = new TransferWorkPointEvent();
                                RxBus.getInstance().post(event);
                                ToastUtils.showShort("转移成功");
                                finish();
                            }
                        });
                    } else {
                        // Reached for both a null and an empty lookup result, since `isNotEmpty`
                        // is false in either case.
                        ToastUtils.showShort("查无此人");
                    }
                }
            });
        }
    }

    @Override
    protected TransferWorkPointViewModel initViewModel() {
        return new ViewModelProvider(this).get(TransferWorkPointViewModel.class);
    }
}
