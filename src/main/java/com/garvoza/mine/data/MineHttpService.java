/*
 * Declares the mine module's remote calls as Retrofit endpoints: notice list and detail, adding a
 * user, querying, adding and updating face data, uploading an avatar and fetching user info.
 * Retrofit builds a proxy from these annotations and resolves each relative path against the base
 * URL of the Retrofit instance that creates it. Each method returns an RxJava stream of the parsed
 * response, and the request is sent only when that stream is subscribed.
 */
package com.garvoza.mine.data;

import com.garvoza.baselib.bean.BaseResponse;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.common.bean.request.PropertNoticeRequest;
import com.garvoza.mine.bean.PropertyNoticeDetailBean;
import com.garvoza.mine.bean.UserInfoBean;
import com.garvoza.mine.bean.request.AddUserRequest;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The three upload methods are marked Multipart, so the caller must build each image as a
 * MultipartBody.Part that carries its own form name and body.
 */
public interface MineHttpService {

    /**
     * 查询公告列表
     */
    @POST("housekeeper-server/app-notice/list")
    Flowable<PropertNoticeBean> getPropertyNoticeBean(@Body PropertNoticeRequest request);

    /**
     * 查询公告详情
     */
    @GET("housekeeper-server/app-notice/get/{id}")
    Flowable<PropertyNoticeDetailBean> getPropertyDetailBean(@Path("id") String id);

    /**
     * 添加用户
     */
    @POST("user-service/user/addUser")
    Flowable<String> addUser(@Body AddUserRequest request);

    /**
     * 查询人脸数据
     */
    @POST("app/faceData/getFaceData")
    Flowable<BaseResponse<String>> getFaceData();

    /**
     * 新增人脸数据
     */
    @Multipart
    @POST("app/faceData/add")
    Observable<BaseResponse<String>> addFaceData(@Part MultipartBody.Part image);

    /**
     * 人脸更新
     */
    @Multipart
    @POST("app/faceData/update")
    Observable<BaseResponse<String>> updateFaceData(@Part MultipartBody.Part image);

    /**
     * 上传头像
     */
    @Multipart
    @POST("user-service/org/upload")
    Observable<String> uploadHeadImage(@Part MultipartBody.Part image);

    /**
     * The id goes into the query string, so 42 gives getUserInfo?userId=42; Retrofit leaves the
     * parameter out when the id is null.
     */
    @GET("user-service/user/getUserInfo")
    Flowable<UserInfoBean> getUserInfo(@Query("userId") String userId);
}
