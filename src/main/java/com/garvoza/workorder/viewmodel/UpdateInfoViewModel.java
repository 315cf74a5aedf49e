/*
 * Submits a manage-info update: updateManageInfo sends the UpdateManageInfoRequest through the
 * repository, registers the subscription through addDisposable, and posts the empty success body
 * into one holder returned before the response arrives. Errors go to handleException and post
 * nothing.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.request.UpdateManageInfoRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

public class UpdateInfoViewModel extends BaseViewModel {
    /**
     * A value arriving here is the only success signal, since the code reads nothing from
     * EmptyDataBean.
     */
    private MutableLiveData<EmptyDataBean> mLiveData = new MutableLiveData<>();

    public MutableLiveData<EmptyDataBean> updateManageInfo(UpdateManageInfoRequest request) {
        addDisposable(WorkOrderRepository.updateManageInfo(request)
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBean) throws Exception {
                        mLiveData.setValue(emptyDataBean);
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
