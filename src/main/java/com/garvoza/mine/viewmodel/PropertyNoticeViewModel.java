/*
 * Requests property notices described by the given request object and publishes the resulting bean
 * through one live-data field. Failures go to the base class's handleException instead.
 */
package com.garvoza.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.common.bean.request.PropertNoticeRequest;
import com.garvoza.mine.repository.MineRepository;

import io.reactivex.functions.Consumer;

public class PropertyNoticeViewModel extends BaseViewModel {
    private MutableLiveData<PropertNoticeBean> mPropertyNoticeLiveData = new MutableLiveData<>();

    /**
     * Every call starts a fresh request but reuses the same live data, so observers receive each
     * new result in place of the previous one.
     */
    public MutableLiveData<PropertNoticeBean> getPropertyNoticeBean(PropertNoticeRequest request) {
        addDisposable(MineRepository.getPropertyNoticeBean(request)
                .subscribe(new Consumer<PropertNoticeBean>() {
                    @Override
                    public void accept(PropertNoticeBean propertNoticeBean) throws Exception {
                        mPropertyNoticeLiveData.setValue(propertNoticeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mPropertyNoticeLiveData;
    }
}
