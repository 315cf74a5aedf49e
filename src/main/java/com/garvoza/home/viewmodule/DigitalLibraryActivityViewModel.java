/*
 * Requests the digital ledger list from HomeRepository and exposes the single response object
 * through a LiveData that is returned before the request completes, with the subscription passed
 * to addDisposable.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.DigitalLibraryListBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

public class DigitalLibraryActivityViewModel extends BaseViewModel {
    private MutableLiveData<DigitalLibraryListBean> mLiveData = new MutableLiveData<>();

    /**
     * 电子台账列表
     *
     * @return
     */
    public MutableLiveData<DigitalLibraryListBean> getDigitalLibraryList() {
        addDisposable(HomeRepository.getDigitalLibraryList().subscribe(new Consumer<DigitalLibraryListBean>() {
            @Override
            public void accept(DigitalLibraryListBean digitalLibraryListBean) throws Exception {
                mLiveData.setValue(digitalLibraryListBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure mLiveData is left unchanged and the error goes only to
                // handleException, so observers get no new value for this request.
                handleException(throwable);
            }
        }));
        return mLiveData;
    }
}
