/*
 * Retrofit interface with two endpoints: one sends a short link as the shortUrl query parameter to
 * get its long form, and the other fetches today's weather. Both return a Flowable of the wrapped
 * response.
 */
package com.garvoza.common.common.data;

import com.garvoza.baselib.bean.BaseResponse;
import com.garvoza.common.bean.ShortUrlToLongBean;
import com.garvoza.common.common.bean.WeatherBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonHttpService {

    /**
     * With its leading slash, this path resolves from the host root; the weather path below has
     * none and resolves against the base URL's path.
     */
    @GET("/api/a/shortToLong")
    Flowable<BaseResponse<ShortUrlToLongBean>> requestShortUrlToLong(@Query("shortUrl") String shortUrl);

    @GET("app/appForMarketStaff/getTodayWeather")
    Flowable<BaseResponse<WeatherBean>> getWeather();
}
