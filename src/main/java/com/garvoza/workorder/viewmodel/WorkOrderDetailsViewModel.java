/*
 * Supports the work-order details screen with four independent requests: the handle-person
 * candidates for an order id, assigning a handle person, the order details by id, and the
 * work-point tree. Each method subscribes to the matching WorkOrderRepository call, registers it
 * through addDisposable, and posts each result into its own numbered holder, returning that holder
 * before data arrives. Because the holders are separate, an assignment result never overwrites the
 * details or the lists. All four route errors to handleException, which leaves the holder
 * unchanged.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.HandlePersonBean;
import com.garvoza.workorder.bean.WorkOrderDetailsBean;
import com.garvoza.workorder.bean.WorkPointTreeBean;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WorkOrderDetailsViewModel extends BaseViewModel {
    /**
     * The handle-person list for the last id requested; shared by every getHandlePersonList call.
     */
    private MutableLiveData<List<HandlePersonBean>> mLiveData = new MutableLiveData<>();

    public MutableLiveData<List<HandlePersonBean>> getHandlePersonList(String id) {
        addDisposable(WorkOrderRepository.getHandlePersonList(id)
                .subscribe(new Consumer<List<HandlePersonBean>>() {
                    @Override
                    public void accept(List<HandlePersonBean> handlePersonBeans) throws Exception {
                        mLiveData.setValue(handlePersonBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData;
    }

    private MutableLiveData<EmptyDataBean> mLiveData2 = new MutableLiveData<>();

    /**
     * All five strings go to the repository unchanged; no field is checked here, so blank or null
     * values reach the repository call exactly as given.
     */
    public MutableLiveData<EmptyDataBean> assignHandlePerson(String id, String handleSn, String handleName, String handleRemark, String phone) {
        addDisposable(WorkOrderRepository.assignHandlePerson(id, handleSn, handleName, handleRemark, phone)
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBean) throws Exception {
                        // Only a success posts here, so observers can treat any arrival as a
                        // completed assignment; refreshing the details afterwards needs a separate
                        // getWorkOrderDetails call.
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

    /**
     * The details of the last order fetched; a new id replaces the value for existing observers.
     */
    private MutableLiveData<WorkOrderDetailsBean> mLiveData3 = new MutableLiveData<>();

    public MutableLiveData<WorkOrderDetailsBean> getWorkOrderDetails(String id) {
        addDisposable(WorkOrderRepository.getWorkOrderDetails(id)
                .subscribe(new Consumer<WorkOrderDetailsBean>() {
                    @Override
                    public void accept(WorkOrderDetailsBean workOrderDetailsBean) throws Exception {
                        mLiveData3.setValue(workOrderDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData3;
    }

    private MutableLiveData<List<WorkPointTreeBean>> mLiveData4 = new MutableLiveData<>();

    /**
     * Takes no arguments, so every call fetches the same tree again and re-posts it into
     * mLiveData4.
     */
    public MutableLiveData<List<WorkPointTreeBean>> getWorkPointTree() {
        addDisposable(WorkOrderRepository.getWorkPointTree()
                .subscribe(new Consumer<List<WorkPointTreeBean>>() {
                    @Override
                    public void accept(List<WorkPointTreeBean> workPointTreeBeans) throws Exception {
                        mLiveData4.setValue(workPointTreeBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData4;
    }
}
