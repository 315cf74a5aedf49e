/*
 * Loads the alarm list from HomeRepository and publishes it through mLiveData, which the method
 * returns immediately so callers can observe the list when it arrives.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.WarningListBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WarningListViewModel extends BaseViewModel {

    private MutableLiveData<List<WarningListBean>> mLiveData = new MutableLiveData<>();

    /**
     * 告警列表
     *
     * @return
     */
    public MutableLiveData<List<WarningListBean>> getWarningList() {
        addDisposable(HomeRepository.getWarningList().subscribe(new Consumer<List<WarningListBean>>() {
            @Override
            public void accept(List<WarningListBean> warningListBeans) throws Exception {
                mLiveData.setValue(warningListBeans);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures go only to handleException, so no empty list is posted on error and
                // observers keep the previous list.
                handleException(throwable);
            }
        }));
        return mLiveData;
    }
}
