/*
 * Static entry points that fetch data through the shared CommonHttpServiceManager. Each request is
 * composed first with RxSchedulers.io_main and then with RxHelper.handleResult, and the return
 * types show that callers get a Flowable of the bean itself, not of BaseResponse.
 */
package com.garvoza.common.common.repository;

import com.garvoza.baselib.baserx.RxHelper;
import com.garvoza.baselib.baserx.RxSchedulers;
import com.garvoza.common.bean.ShortUrlToLongBean;
import com.garvoza.common.common.bean.WeatherBean;
import com.garvoza.common.common.data.CommonHttpServiceManager;

import io.reactivex.Flowable;

public class CommonRepository {

    public static Flowable<ShortUrlToLongBean> requestShortUrlToLong(String shortUrl){
        return CommonHttpServiceManager.getInstance().requestShortUrlToLong(shortUrl).compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    public static Flowable<WeatherBean> getWeather(){
        return CommonHttpServiceManager.getInstance().getWeather()
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }
}
