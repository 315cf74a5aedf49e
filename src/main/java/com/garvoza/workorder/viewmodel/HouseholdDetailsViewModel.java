/*
 * Drives a household billing screen with five requests to WorkOrderRepository: household details,
 * bill info through two methods, the payment types and a payment submission. Each method
 * subscribes, registers the subscription with addDisposable, writes its success value into a
 * LiveData field used only by that method and returns that field. Each request therefore has its
 * own stream, and repeated calls feed the same observer. Errors from any request go to
 * handleException and leave every field's last value as it was.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.BillInfoBean;
import com.garvoza.workorder.bean.EmptyDataBean;
import com.garvoza.workorder.bean.HouseholdInfoDetailsBean;
import com.garvoza.workorder.bean.PayTypeBean;
import com.garvoza.workorder.bean.request.BillInfoRequest;
import com.garvoza.workorder.bean.request.PayRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @desc 居民账单 viewModel
 */
public class HouseholdDetailsViewModel extends BaseViewModel {

    private MutableLiveData<HouseholdInfoDetailsBean> mLiveData = new MutableLiveData<>();
    /**
     * Receives results of getBillInfo only.
     */
    private MutableLiveData<BillInfoBean> mLiveData2 = new MutableLiveData<>();
    private MutableLiveData<List<PayTypeBean>> mLiveData3 = new MutableLiveData<>();
    private MutableLiveData<EmptyDataBean> mLiveData4 = new MutableLiveData<>();
    /**
     * Receives results of getBillInfo2 only; kept apart from mLiveData2 even though both hold the
     * same type from the same repository call.
     */
    private MutableLiveData<BillInfoBean> mLiveData5 = new MutableLiveData<>();

    /**
     * The three ids are passed to the repository in the same order: community, location,
     * household.
     */
    public MutableLiveData<HouseholdInfoDetailsBean> getHouseholdInfoDetails(String communityId,
                                                                             String locationId,
                                                                             String householdId) {
        addDisposable(WorkOrderRepository.getHouseholdInfoDetails(communityId, locationId, householdId)
                .subscribe(new Consumer<HouseholdInfoDetailsBean>() {
                    @Override
                    public void accept(HouseholdInfoDetailsBean householdInfoDetailsBean) throws Exception {
                        mLiveData.setValue(householdInfoDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData;
    }

    public MutableLiveData<BillInfoBean> getBillInfo(BillInfoRequest billInfoRequest) {
        addDisposable(WorkOrderRepository.getBillInfo(billInfoRequest)
                .subscribe(new Consumer<BillInfoBean>() {
                    @Override
                    public void accept(BillInfoBean billInfoBean) throws Exception {
                        mLiveData2.setValue(billInfoBean);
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
     * Uses the same repository call and request type as getBillInfo, but writes to mLiveData5. Two
     * parts of the screen can request bills with different BillInfoRequest values and observe them
     * separately, without one result replacing the other's value.
     */
    public MutableLiveData<BillInfoBean> getBillInfo2(BillInfoRequest billInfoRequest) {
        addDisposable(WorkOrderRepository.getBillInfo(billInfoRequest)
                .subscribe(new Consumer<BillInfoBean>() {
                    @Override
                    public void accept(BillInfoBean billInfoBean) throws Exception {
                        mLiveData5.setValue(billInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData5;
    }


    /**
     * Takes no arguments; the whole list of payment types arrives as a single value.
     */
    public MutableLiveData<List<PayTypeBean>> getPayType() {
        addDisposable(WorkOrderRepository.getPayType()
                .subscribe(new Consumer<List<PayTypeBean>>() {
                    @Override
                    public void accept(List<PayTypeBean> payTypeBeans) throws Exception {
                        mLiveData3.setValue(payTypeBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData3;
    }

    /**
     * Each call submits a new payment. A value appears in mLiveData4 only when the request
     * succeeds, so observers can take it as the success signal; a failure sets no value.
     */
    public MutableLiveData<EmptyDataBean> pay(PayRequest payRequest) {
        addDisposable(WorkOrderRepository.pay(payRequest)
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBean) throws Exception {
                        mLiveData4.setValue(emptyDataBean);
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
