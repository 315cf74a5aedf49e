/*
 * Requests one page of news for a type and publishes that page's NewsBean through mLiveData,
 * returned at once for observing.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.home.bean.NewsBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

public class NewsFragmentViewModel extends BaseViewModel {
    private MutableLiveData<NewsBean> mLiveData = new MutableLiveData<>();

    /**
     * 新闻列表
     *
     * @param pageNum  页码
     * @param pageSize 每页的条数
     * @param type     新闻类型
     * @return
     */
    public MutableLiveData<NewsBean> getNewsList(int pageNum, int pageSize, String type) {
        // Page number, page size and type are forwarded unchanged; since every page lands in the
        // same LiveData, a caller that appends pages must keep earlier ones itself, because page 2
        // replaces page 1 as the current value.
        addDisposable(HomeRepository.getNewsList(pageNum, pageSize, type).subscribe(new Consumer<NewsBean>() {
            @Override
            public void accept(NewsBean newsBean) throws Exception {
                mLiveData.setValue(newsBean);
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
