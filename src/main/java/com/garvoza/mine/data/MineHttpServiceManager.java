/*
 * Holds one shared MineHttpService proxy and exposes it to the rest of the mine module. The proxy
 * is made through HttpServiceHelper when the single instance is built. Each public method passes
 * its arguments straight to the matching interface method and returns the same stream, adding no
 * scheduling, mapping or error handling, so callers choose threads and subscribe themselves.
 */
package com.garvoza.mine.data;

import com.garvoza.baselib.bean.BaseResponse;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.common.bean.request.PropertNoticeRequest;
import com.garvoza.common.net.HttpServiceHelper;
import com.garvoza.mine.bean.PropertyNoticeDetailBean;
import com.garvoza.mine.bean.UserInfoBean;
import com.garvoza.mine.bean.request.AddUserRequest;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class MineHttpServiceManager {

    private static MineHttpServiceManager mInstance;

    /**
     * Created during field initialization of the single instance, so HttpServiceHelper must be
     * usable before the first getInstance call.
     */
    private MineHttpService mMineHttpService = HttpServiceHelper.getInstance().create(MineHttpService.class);

    public static MineHttpServiceManager getInstance() {
        // Locking on the class stops two first callers from both seeing null and building two
        // managers; every later call still takes the lock.
        synchronized (MineHttpServiceManager.class) {
            if (mInstance == null) {
                mInstance = new MineHttpServiceManager();
            }
        }
        return mInstance;
    }

    public Flowable<PropertNoticeBean> getPropertyNoticeBean(PropertNoticeRequest request) {
        return mMineHttpService.getPropertyNoticeBean(request);
    }

    public Flowable<PropertyNoticeDetailBean> getPropertyDetailBean(String id) {
        return mMineHttpService.getPropertyDetailBean(id);
    }

    public Flowable<String> addUser(AddUserRequest request) {
        return mMineHttpService.addUser(request);
    }

    public Flowable<BaseResponse<String>> getFaceData() {
        return mMineHttpService.getFaceData();
    }

    /**
     * The image part is forwarded as given. Face add and update return Observable, whereas the
     * queries return Flowable.
     */
    public Observable<BaseResponse<String>> addFaceData(MultipartBody.Part imageFile) {
        return mMineHttpService.addFaceData(imageFile);
    }
    public Observable<BaseResponse<String>> updateFaceData(MultipartBody.Part imageFile) {
        return mMineHttpService.updateFaceData(imageFile);
    }

    /**
     * The avatar upload also uses Observable, but it yields the raw String response rather than a
     * BaseResponse wrapper.
     */
    public Observable<String> uploadHeadImage(MultipartBody.Part imageFile) {
        return mMineHttpService.uploadHeadImage(imageFile);
    }

    public Flowable<UserInfoBean> getUserInfo(String userId) {
        return mMineHttpService.getUserInfo(userId);
    }
}
