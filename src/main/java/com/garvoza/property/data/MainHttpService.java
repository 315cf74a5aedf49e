package com.garvoza.property.data;

import com.garvoza.baselib.bean.LoginBean;
import com.garvoza.property.bean.AppUpdateBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <pre>
 *      描述：请求服务器处理类
 * </pre>
 */
public interface MainHttpService {

    /**
     * 登录
     *
     * @param username userPhone
     * @param password userPassword
     */
    @POST("user-service/app/appLogin")
    @FormUrlEncoded
    Flowable<LoginBean> login(@Field("username") String username,
                              @Field("password") String password);

    /**
     * 检查更新
     */
    @POST("housekeeper-service/version/getVersionIfo")
    Flowable<AppUpdateBean> appUpdate();


}
