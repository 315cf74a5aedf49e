/*
 * Loads the work-order hall list for a WorkOrderHallRequest: getWorkOrderHallList subscribes to
 * the repository, registers the subscription through addDisposable, and posts each result into one
 * holder that it returns at once. Errors go to handleException.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.WorkOrderHallBean;
import com.garvoza.workorder.bean.request.WorkOrderHallRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

public class WorkOrderHallViewModel extends BaseViewModel {
    /**
     * Shared by all calls, so each new request replaces the previous value rather than adding to
     * it; combining results is left to the observer.
     */
    private MutableLiveData<WorkOrderHallBean> mLiveData = new MutableLiveData<>();

    public MutableLiveData<WorkOrderHallBean> getWorkOrderHallList(WorkOrderHallRequest request) {
        addDisposable(WorkOrderRepository.getWorkOrderHallList(request)
                .subscribe(new Consumer<WorkOrderHallBean>() {
                    @Override
                    public void accept(WorkOrderHallBean workOrderHallBean) throws Exception {
                        mLiveData.setValue(workOrderHallBean);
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
