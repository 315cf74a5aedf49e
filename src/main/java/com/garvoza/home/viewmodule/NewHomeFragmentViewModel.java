/*
 * Backs the newer home screen with three independent requests to HomeRepository: the community
 * list filtered by name, the property notice that carries weather, and today's patrol list for a
 * longitude and latitude. Each method subscribes, writes its result into its own LiveData field
 * and returns that field at once, so the three loads can finish in any order without overwriting
 * each other. Only the community list routes failures through handleException2; the other two use
 * handleException.
 */
package com.garvoza.home.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.common.bean.HomeCommunityListBean;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.common.bean.request.PropertNoticeRequest;
import com.garvoza.common.common.bean.TodayPatrolBean;
import com.garvoza.home.repository.HomeRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NewHomeFragmentViewModel extends BaseViewModel {
    /**
     * Holds the latest community list; the name filter and the refresh flag are both forwarded to
     * the repository unchanged.
     */
    private MutableLiveData<List<HomeCommunityListBean>> mHomeCommunityListLiveData = new MutableLiveData<>();
    /**
     * Named for weather but holds the PropertNoticeBean delivered by getPropertyNoticeBean.
     */
    private MutableLiveData<PropertNoticeBean> mWeatherLiveData = new MutableLiveData<>();
    private MutableLiveData<TodayPatrolBean> mLiveData = new MutableLiveData<>();

    /**
     * 社区列表
     *
     * @param communityName
     * @return
     */
    public MutableLiveData<List<HomeCommunityListBean>> getHomeCommunityList(String communityName, boolean refresh) {
        addDisposable(HomeRepository.getHomeCommunityList(communityName, refresh).subscribe(new Consumer<List<HomeCommunityListBean>>() {
            @Override
            public void accept(List<HomeCommunityListBean> homeCommunityListBeans) throws Exception {
                mHomeCommunityListLiveData.setValue(homeCommunityListBeans);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The only error path among these view models that calls handleException2 instead
                // of handleException.
                handleException2(throwable);
            }
        }));
        return mHomeCommunityListLiveData;
    }

    /**
     * 物业通知（天气预报）
     *
     * @param request
     * @return
     */
    public MutableLiveData<PropertNoticeBean> getPropertyNoticeBean(PropertNoticeRequest request) {
        addDisposable(HomeRepository.getPropertyNoticeBean(request).subscribe(new Consumer<PropertNoticeBean>() {
            @Override
            public void accept(PropertNoticeBean propertNoticeBean) throws Exception {
                mWeatherLiveData.setValue(propertNoticeBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleException(throwable);
            }
        }));
        return mWeatherLiveData;
    }

    /**
     * 今日巡更
     *
     * @return
     */
    public MutableLiveData<TodayPatrolBean> getTodayPatrolList(String longitude, String latitude) {
        // Coordinates stay strings here and reach the repository as given, longitude first.
        addDisposable(HomeRepository.getTodayPatrolList(longitude,latitude).subscribe(new Consumer<TodayPatrolBean>() {
            @Override
            public void accept(TodayPatrolBean todayPatrolBean) throws Exception {
                mLiveData.setValue(todayPatrolBean);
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
