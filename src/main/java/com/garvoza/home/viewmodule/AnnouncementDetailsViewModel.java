/*
 * Fetches one announcement's details by id from HomeRepository and publishes them through a single
 * LiveData that the method returns at once, before the response arrives; failures go to
 * handleException and the subscription is passed to addDisposable.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.AnnouncementDetailsBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

public class AnnouncementDetailsViewModel extends BaseViewModel {
    private MutableLiveData<AnnouncementDetailsBean> mLiveData = new MutableLiveData<>();

    /**
     * 公告详情
     *
     * @param id
     * @return
     */
    public MutableLiveData<AnnouncementDetailsBean> getAnnouncementDetails(String id) {
        addDisposable(HomeRepository.getAnnouncementDetails(id).subscribe(new Consumer<AnnouncementDetailsBean>() {
            @Override
            public void accept(AnnouncementDetailsBean announcementDetailsBean) throws Exception {
                // setValue is LiveData's main-thread setter, so the repository stream has to
                // deliver on the main thread.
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
