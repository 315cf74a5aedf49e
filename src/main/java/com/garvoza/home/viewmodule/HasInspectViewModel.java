/*
 * Loads the details of an already completed inspection by id and pushes the result into
 * mInspectDetailsLiveData, which is returned right away for the caller to observe.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.InspectDetailsBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

public class HasInspectViewModel extends BaseViewModel {
    private MutableLiveData<InspectDetailsBean> mInspectDetailsLiveData = new MutableLiveData<>();

    /**
     * 已巡检详情
     *
     * @param id
     * @return
     */
    public MutableLiveData<InspectDetailsBean> getInspectDetails(String id) {
        addDisposable(HomeRepository.getInspectDetails(id).subscribe(new Consumer<InspectDetailsBean>() {
            @Override
            public void accept(InspectDetailsBean inspectDetailsBean) throws Exception {
                mInspectDetailsLiveData.setValue(inspectDetailsBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleException(throwable);
            }
        }));
        // The same LiveData comes back on every call, so asking for a second id replaces the first
        // id's details once the new response lands; a failed request leaves the old value in
        // place.
        return mInspectDetailsLiveData;
    }

}
