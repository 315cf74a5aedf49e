/*
 * Loads the profile for a given user id from the repository and publishes it through one live-data
 * field. MineFragment observes that field to refresh the avatar and the cached user.
 */
package com.garvoza.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.mine.bean.UserInfoBean;
import com.garvoza.mine.repository.MineRepository;

import io.reactivex.functions.Consumer;

public class MineViewModel extends BaseViewModel {
    private MutableLiveData<UserInfoBean> mUserInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<UserInfoBean> getUserInfo(String userId) {
        addDisposable(MineRepository.getUserInfo(userId)
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) throws Exception {
                        mUserInfoLiveData.setValue(userInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
        // Returned at once, before the request finishes; the value arrives later through setValue.
        return mUserInfoLiveData;
    }
}
