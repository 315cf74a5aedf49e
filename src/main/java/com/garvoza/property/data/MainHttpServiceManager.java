/*
 * Shared access point to MainHttpService. The first getInstance call builds the service through
 * HttpServiceHelper, and login and appUpdate just forward to it. Callers receive Flowables and
 * must subscribe for the request to run.
 */
package com.garvoza.property.data;

import com.garvoza.baselib.bean.LoginBean;
import com.garvoza.common.net.HttpServiceHelper;
import com.garvoza.property.bean.AppUpdateBean;

import io.reactivex.Flowable;

/**
 * <pre>
 *      描述：请求服务器的单例模式
 * </pre>
 */
public class MainHttpServiceManager {
    private static MainHttpServiceManager mInstance;

    public static MainHttpServiceManager getInstance() {
        // The null check and the construction both run under the class lock, so concurrent first
        // calls still create only one instance.
        synchronized (MainHttpServiceManager.class) {
            if (mInstance == null) {
                synchronized (MainHttpServiceManager.class) {
                    mInstance = new MainHttpServiceManager();
                }
            }
        }
        return mInstance;
    }

    private MainHttpService mMineHttpService;

    public MainHttpServiceManager() {
        // HttpServiceHelper must already be initialized, as MyApplication.onCreate does, before
        // this constructor runs.
        mMineHttpService = HttpServiceHelper.getInstance()
                .create(MainHttpService.class);
    }

    /**
     * 登录
     */
    public Flowable<LoginBean> login(String userPhone, String userPassword) {
        // Returns the Retrofit Flowable unchanged; no request is sent until it is subscribed.
        return mMineHttpService.login(userPhone, userPassword);
    }

    /**
     * 检查更新
     */
    public Flowable<AppUpdateBean> appUpdate() {
        return mMineHttpService.appUpdate();
    }

}
