/*
 * Backs an approval screen with two independent requests. getApprovalDetails loads one approval by
 * its audit id into mLiveData. approval submits an ApprovalRequest, and its reply goes into
 * mLiveData2. Each method subscribes to WorkOrderRepository, registers the subscription with
 * addDisposable and returns its own field, so the details stream and the submit stream never share
 * values. Errors from either request go to handleException.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.ApprovalDetailsBean;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.request.ApprovalRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

/**
 * @desc 审批详情页 viewModel
 */
public class ApprovalDetailsViewModel extends BaseViewModel {

    private MutableLiveData<ApprovalDetailsBean> mLiveData = new MutableLiveData<>();
    private MutableLiveData<EmptyDataBean> mLiveData2 = new MutableLiveData<>();

    public MutableLiveData<ApprovalDetailsBean> getApprovalDetails(String auditId) {
        addDisposable(WorkOrderRepository.getApprovalDetails(auditId)
                .subscribe(new Consumer<ApprovalDetailsBean>() {
                    @Override
                    public void accept(ApprovalDetailsBean approvalDetailsBean) throws Exception {
                        mLiveData.setValue(approvalDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData;
    }

    public MutableLiveData<EmptyDataBean> approval(ApprovalRequest approvalRequest) {
        addDisposable(WorkOrderRepository.approval(approvalRequest)
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBean) throws Exception {
                        // A value is set only when the submission succeeds, so observers can take
                        // its arrival as confirmation; a failure sets nothing.
                        mLiveData2.setValue(emptyDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData2;
    }
}
