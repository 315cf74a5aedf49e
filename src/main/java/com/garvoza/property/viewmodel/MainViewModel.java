/*
 * Fetches app update info with RxSchedulers.io_main and posts it to a LiveData that the caller
 * observes.
 */
package com.garvoza.property.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.baserx.RxSchedulers;
import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.property.bean.AppUpdateBean;
import com.garvoza.property.data.MainHttpServiceManager;

public class MainViewModel extends BaseViewModel {
    private MutableLiveData<AppUpdateBean> mAppUpdateLiveData = new MutableLiveData<>();

    /**
     * Shows no loading dialog and sends errors to handleException2. Each call starts a new request
     * but returns the same LiveData.
     */
    public MutableLiveData<AppUpdateBean> appUpdate() {
        addDisposable(MainHttpServiceManager.getInstance()
                .appUpdate()
                .compose(RxSchedulers.io_main())
                .subscribe(mAppUpdateLiveData::setValue, this::handleException2));
        return mAppUpdateLiveData;
    }
}
