/*
 * Loads one announcement's details by id from WorkOrderRepository and publishes them through
 * mLiveData, which is created once and returned by every call. An observer attached after the
 * first call therefore also receives the results of later calls. Failures go to handleException.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.AnnouncementDetailsBean;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

/**
 * @desc 文章详情页 viewModel
 */
public class AnnouncementDetailsViewModel extends BaseViewModel {

    private MutableLiveData<AnnouncementDetailsBean> mLiveData = new MutableLiveData<>();

    public MutableLiveData<AnnouncementDetailsBean> getInfoDetails(String infoId) {
        addDisposable(WorkOrderRepository.getInfoDetails(infoId)
                .subscribe(new Consumer<AnnouncementDetailsBean>() {
                    @Override
                    public void accept(AnnouncementDetailsBean announcementDetailsBean) throws Exception {
                        // LiveData.setValue may only be called on the main thread.
                        mLiveData.setValue(announcementDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData;
    }

}
