/*
 * Static helpers that take request streams from the MineHttpServiceManager singleton and attach
 * RxSchedulers transformers before handing them to callers. The Flowable methods use io_main. The
 * two multipart methods return Observable and use the io_main1 and handleResult1 variants. Only
 * the three face-data methods also apply an RxHelper result transformer. The other four return the
 * service stream with just the scheduler transformer, so callers receive whatever type the service
 * emits.
 */
package com.garvoza.mine.repository;

import com.garvoza.baselib.baserx.RxHelper;
import com.garvoza.baselib.baserx.RxSchedulers;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.common.bean.request.PropertNoticeRequest;
import com.garvoza.mine.bean.PropertyNoticeDetailBean;
import com.garvoza.mine.bean.UserInfoBean;
import com.garvoza.mine.bean.request.AddUserRequest;
import com.garvoza.mine.data.MineHttpServiceManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class MineRepository {
    public static Flowable<PropertNoticeBean> getPropertyNoticeBean(PropertNoticeRequest bean) {
        return MineHttpServiceManager.getInstance()
                .getPropertyNoticeBean(bean)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<PropertyNoticeDetailBean> getPropertyDetailBean(String id) {
        return MineHttpServiceManager.getInstance()
                .getPropertyDetailBean(id)
                .compose(RxSchedulers.io_main());
    }

    public static Flowable<UserInfoBean> getUserInfo(String userId) {
        return MineHttpServiceManager.getInstance()
                .getUserInfo(userId)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Sends the same request type that the change screens build for name, job-number and password
     * edits. No RxHelper transformer is applied here, so the String comes straight from the
     * service stream.
     */
    public static Flowable<String> addUser(AddUserRequest request) {
        return MineHttpServiceManager.getInstance()
                .addUser(request)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Scheduling is composed before result handling, so handleResult sits downstream of the
     * scheduler transformer.
     */
    public static Flowable<String> getFaceData() {
        return MineHttpServiceManager.getInstance()
                .getFaceData()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * The caller builds the multipart part. This method only forwards it and composes the
     * Observable-flavoured transformers in the same order as getFaceData.
     */
    public static Observable<String> addFaceData(MultipartBody.Part part) {
        return MineHttpServiceManager.getInstance()
                .addFaceData(part)
                .compose(RxSchedulers.io_main1())
                .compose(RxHelper.handleResult1());
    }


    public static Observable<String> updateFaceData(MultipartBody.Part multipart) {
        return MineHttpServiceManager.getInstance()
                .updateFaceData(multipart)
                .compose(RxSchedulers.io_main1())
                .compose(RxHelper.handleResult1());
    }

}
