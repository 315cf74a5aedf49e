/*
 * Loads the announcement list from HomeRepository into one LiveData field and returns that field
 * immediately, so the caller observes the list when it arrives; errors are passed to
 * handleException.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.AnnouncementListBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AnnouncementListViewModel extends BaseViewModel {

    private MutableLiveData<List<AnnouncementListBean>> mLiveData = new MutableLiveData<>();

    /**
     * 公告列表
     *
     * @return
     */
    public MutableLiveData<List<AnnouncementListBean>> getAnnouncementList() {
        addDisposable(HomeRepository.getAnnouncementList().subscribe(new Consumer<List<AnnouncementListBean>>() {
            @Override
            public void accept(List<AnnouncementListBean> announcementListBeans) throws Exception {
                mLiveData.setValue(announcementListBeans);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleException(throwable);
            }
        }));
        // Repeated calls start new requests but return the same LiveData, so observers end up with
        // whichever response is delivered last.
        return mLiveData;
    }
}
