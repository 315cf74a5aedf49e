/*
 * Loads home page data from HomeRepository.getHomePageList and publishes the one HomeBean through
 * mLiveData, which is returned immediately so callers can observe it.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.HomeBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

public class HomeFragmentViewModel extends BaseViewModel {
    private MutableLiveData<HomeBean> mLiveData = new MutableLiveData<>();

    /**
     * 首页数据
     *
     * @return
     */
    public MutableLiveData<HomeBean> getHomePage() {
        addDisposable(HomeRepository.getHomePageList().subscribe(new Consumer<HomeBean>() {
            @Override
            public void accept(HomeBean homeBean) throws Exception {
                mLiveData.setValue(homeBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure sets no value, so an observer keeps whatever HomeBean it last
                // received.
                handleException(throwable);
            }
        }));
        return mLiveData;
    }

}
