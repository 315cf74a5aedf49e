/*
 * Backs a work-point transfer flow: looking up users by phone, reading the remaining points of a
 * user by userSn, and submitting a TransferWorkPointRequest. Each method subscribes to its
 * WorkOrderRepository call, registers it through addDisposable, posts results into its own holder
 * and returns that holder at once. The three holders are independent, so nothing here enforces an
 * order between the calls; errors from each go to handleException.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.baserx.SingleLiveEvent;
import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.UserByPhoneBean;
import com.garvoza.workorder.bean.request.TransferWorkPointRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TransferWorkPointViewModel extends BaseViewModel {
    /**
     * Declared as MutableLiveData but built as SingleLiveEvent, so callers see only the plain type
     * while the lookup results are held in the event subclass.
     */
    private MutableLiveData<List<UserByPhoneBean>> mLiveData = new SingleLiveEvent<>();

    public MutableLiveData<List<UserByPhoneBean>> getUserByPhone(String phone) {
        addDisposable(WorkOrderRepository.getUserByPhone(phone)
                .subscribe(new Consumer<List<UserByPhoneBean>>() {
                    @Override
                    public void accept(List<UserByPhoneBean> userByPhoneBeans) throws Exception {
                        mLiveData.setValue(userByPhoneBeans);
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
     * Receives the empty success body of a transfer; observers can use its arrival as the
     * completion signal.
     */
    private MutableLiveData<EmptyDataBean> mLiveData2 = new MutableLiveData<>();

    public MutableLiveData<EmptyDataBean> transferWorkPoint(TransferWorkPointRequest request) {
        addDisposable(WorkOrderRepository.transferWorkPoint(request)
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBean) throws Exception {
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
     * Holds the surplus point count for the last userSn queried; a later lookup for another user
     * replaces it.
     */
    private MutableLiveData<Integer> mLiveData3 = new MutableLiveData<>();

    public MutableLiveData<Integer> getSurplusPoint(String userSn) {
        addDisposable(WorkOrderRepository.getSurplusPoint(userSn)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mLiveData3.setValue(integer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData3;
    }
}
