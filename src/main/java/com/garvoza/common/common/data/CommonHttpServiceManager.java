/*
 * Keeps one Retrofit-built CommonHttpService behind a shared instance and passes each request to
 * it unchanged; the repository layer reaches it through getInstance. It also has a helper that
 * turns an object into a map by serializing it to JSON with Gson and parsing the result back.
 */
package com.garvoza.common.common.data;

import com.garvoza.baselib.bean.BaseResponse;
import com.garvoza.common.bean.ShortUrlToLongBean;
import com.garvoza.common.common.bean.WeatherBean;
import com.garvoza.common.net.HttpServiceHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;

import java.util.Map;

public class CommonHttpServiceManager {

    private static CommonHttpServiceManager mInstance;
    private CommonHttpService mUserHttpService;

    /**
     * Builds the instance on the first call; the whole null check runs under the class lock, so
     * concurrent first calls create only one.
     */
    public static CommonHttpServiceManager getInstance() {
        synchronized (CommonHttpServiceManager.class) {
            if (mInstance == null) {
                synchronized (CommonHttpServiceManager.class) {
                    mInstance = new CommonHttpServiceManager();
                }
            }
        }
        return mInstance;
    }

    private static Gson mGson = new Gson();

    public CommonHttpServiceManager() {
        mUserHttpService = HttpServiceHelper.getInstance().create(CommonHttpService.class);
    }

    /**
     * Object对象转化为Map对象
     */
    public Map<String, Object> convertMap(Object object) {
        // Values are parsed as strings, as the TypeToken asks, so a field count = 3 comes back as
        // "3"; Gson leaves out null fields by default, so they have no key.
        return mGson.fromJson(mGson.toJson(object), new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public Flowable<BaseResponse<ShortUrlToLongBean>> requestShortUrlToLong(String shortUrl) {
        return mUserHttpService.requestShortUrlToLong(shortUrl);
    }

    public Flowable<BaseResponse<WeatherBean>> getWeather() {
        return mUserHttpService.getWeather();
    }
}
