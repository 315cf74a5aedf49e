/*
 * Serves the alarm details screen with two separate flows: getWarningDetails loads an alarm by id
 * into mWarningDetailsLiveData, and dealAlarm submits a DealAlarmRequest and publishes the
 * repository's string result into mDealAlarmLiveData. Keeping two LiveData fields means a
 * handled-alarm result never replaces the displayed details. Both methods return their LiveData
 * before the request completes and send errors to handleException.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.WarningDetailsBean;
import com.garvoza.home.bean.request.DealAlarmRequest;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

public class WarningDetailsViewModel extends BaseViewModel {

    private MutableLiveData<WarningDetailsBean> mWarningDetailsLiveData = new MutableLiveData<>();
    /**
     * Holds the raw string returned for the last dealAlarm call; a failed call leaves it
     * unchanged.
     */
    private MutableLiveData<String> mDealAlarmLiveData = new MutableLiveData<>();

    /**
     * 告警详情
     *
     * @param id
     * @return
     */
    public MutableLiveData<WarningDetailsBean> getWarningDetails(String id) {
        addDisposable(HomeRepository.getWarningDetails(id).subscribe(new Consumer<WarningDetailsBean>() {
            @Override
            public void accept(WarningDetailsBean warningDetailsBean) throws Exception {
                mWarningDetailsLiveData.setValue(warningDetailsBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleException(throwable);
            }
        }));
        return mWarningDetailsLiveData;
    }

    /**
     * 处理告警
     *
     * @param request
     * @return
     */
    public MutableLiveData<String> dealAlarm(DealAlarmRequest request) {
        // The request object is passed through as the caller built it, with no checks here.
        addDisposable(HomeRepository.dealAlarm(request).subscribe(new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                mDealAlarmLiveData.setValue(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleException(throwable);
            }
        }));
        return mDealAlarmLiveData;
    }
}
