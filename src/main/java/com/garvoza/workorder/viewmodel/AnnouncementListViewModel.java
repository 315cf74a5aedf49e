/*
 * Fetches a page of announcements for the given InfoRequest and posts it to mLiveData2, the only
 * LiveData this class keeps. The subscription is registered with addDisposable. Every call returns
 * the same LiveData, so a caller can observe it once and load more by calling again. Errors go to
 * handleException and leave the last value unchanged.
 */
package com.garvoza.workorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.workorder.bean.AnnouncementBean;
import com.garvoza.workorder.bean.request.InfoRequest;
import com.garvoza.workorder.repository.WorkOrderRepository;

import io.reactivex.functions.Consumer;

/**
 * @desc 文章列表页 viewModel
 */
public class AnnouncementListViewModel extends BaseViewModel {

    private MutableLiveData<AnnouncementBean> mLiveData2 = new MutableLiveData<>();

    public MutableLiveData<AnnouncementBean> getInfoList(InfoRequest infoRequest) {
        addDisposable(WorkOrderRepository.getInfoList(infoRequest)
                .subscribe(new Consumer<AnnouncementBean>() {
                    @Override
                    public void accept(AnnouncementBean announcementBean) throws Exception {
                        mLiveData2.setValue(announcementBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        return mLiveData2;
    }

}
