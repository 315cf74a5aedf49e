/*
 * Runs the login request with RxSchedulers.io_main and delivers the LoginBean through a LiveData,
 * showing a loading dialog while the request runs.
 */
package com.garvoza.property.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.baserx.RxSchedulers;
import com.garvoza.baselib.bean.LoginBean;
import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.property.data.MainHttpServiceManager;

public class LoginViewModel extends BaseViewModel {
    private MutableLiveData<LoginBean> mLoginLiveData = new MutableLiveData<>();

    /**
     * Returns the same LiveData on every call, so a value from an earlier login remains in it. On
     * failure nothing is set: the dialog closes first, then handleException deals with the error.
     */
    public MutableLiveData<LoginBean> login(String phone, String password) {
        showDialog.setValue(true, "正在登录...");
        addDisposable(MainHttpServiceManager.getInstance()
                .login(phone, password)
                .compose(RxSchedulers.io_main())
                .subscribe(loginBean -> {
                    showDialog.setValue(false);
                    mLoginLiveData.setValue(loginBean);
                }, throwable -> {
                    showDialog.setValue(false);
                    handleException(throwable);
                }));
        return mLoginLiveData;
    }
}
