/*
 * Requests one page of approvals, filtered by approval status and community, from
 * WorkOrderRepository and publishes it through mLiveData. Every call reuses that field, so
 * successive pages arrive at the same observer. The caller tells pages apart by the pageNum it
 * passed. Failures go to handleException.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.ApprovalBean;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

/**
 * @desc 审批列表页 viewModel
 */
public class ApprovalListViewModel extends BaseViewModel {

    private MutableLiveData<ApprovalBean> mLiveData = new MutableLiveData<>();

    public MutableLiveData<ApprovalBean> getApprovalList(String approveStatus, String communityId,
                                                         int pageNum, int pageSize) {
        addDisposable(WorkOrderRepository.getApprovalList(approveStatus, communityId, pageNum, pageSize)
                .subscribe(new Consumer<ApprovalBean>() {
                    @Override
                    public void accept(ApprovalBean approvalBean) throws Exception {
                        mLiveData.setValue(approvalBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData;
    }
}
