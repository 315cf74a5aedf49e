/*
 * Fetches work-point data for a screen through two independent getters: the current user's
 * work-point summary, and a work-point list chosen by a manage id and a type. Each getter
 * subscribes to its WorkOrderRepository stream, registers it through addDisposable, posts each
 * result into its own holder and returns that holder before any data arrives. Errors go to
 * handleException and leave the holder as it was.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.MyWorkPointBean;
import com.garvoza.workorder.bean.WorkPointBean;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

public class MyWorkPointViewModel extends BaseViewModel {
    private MutableLiveData<MyWorkPointBean> mLiveData = new MutableLiveData<>();

    public MutableLiveData<MyWorkPointBean> getMyWorkPoint() {
        addDisposable(WorkOrderRepository.getMyWorkPoint()
                .subscribe(new Consumer<MyWorkPointBean>() {
                    @Override
                    public void accept(MyWorkPointBean myWorkPointBean) throws Exception {
                        mLiveData.setValue(myWorkPointBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData;
    }

    /**
     * A separate holder, so list results never overwrite the summary in mLiveData; repeated calls
     * with a different manageId or type post into this same instance.
     */
    private MutableLiveData<WorkPointBean> mLiveData2 = new MutableLiveData<>();

    public MutableLiveData<WorkPointBean> getWorkPointList(int manageId, int type) {
        addDisposable(WorkOrderRepository.getWorkPointList(manageId, type)
                .subscribe(new Consumer<WorkPointBean>() {
                    @Override
                    public void accept(WorkPointBean workPointBean) throws Exception {
                        mLiveData2.setValue(workPointBean);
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
