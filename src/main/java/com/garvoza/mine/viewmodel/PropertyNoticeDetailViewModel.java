/*
 * Fetches a single property notice's detail by id and exposes it through one live-data field.
 * Errors are passed to the base class's handleException and never reach the live data.
 */
package com.garvoza.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.mine.bean.PropertyNoticeDetailBean;
import com.garvoza.mine.repository.MineRepository;

import io.reactivex.functions.Consumer;

public class PropertyNoticeDetailViewModel extends BaseViewModel {
    private MutableLiveData<PropertyNoticeDetailBean> mPropertyNoticeDetailLiveData = new MutableLiveData<>();


    /**
     * Each call starts a new request but returns the same live data, so an observer sees whichever
     * detail arrived most recently.
     */
    public MutableLiveData<PropertyNoticeDetailBean> getPropertyDetailBean(String id) {
        addDisposable(MineRepository.getPropertyDetailBean(id)
                .subscribe(new Consumer<PropertyNoticeDetailBean>() {
                    @Override
                    public void accept(PropertyNoticeDetailBean propertyNoticeDetailBean) throws Exception {
                        mPropertyNoticeDetailLiveData.setValue(propertyNoticeDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mPropertyNoticeDetailLiveData;
    }
}
