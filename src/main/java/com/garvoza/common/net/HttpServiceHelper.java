/*
 * Keeps one shared helper that holds an OkHttp builder and a Retrofit built on demand. init
 * configures the builder and drops any cached Retrofit. The next create after that builds Retrofit
 * from the builder with the RxJava 2 adapter, the Gson converter and the server URL, and later
 * calls reuse it.
 */
package com.garvoza.common.net;

import android.content.Context;

import com.garvoza.common.BuildConfig;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's server (BuildConfig.SERVER_URL): OkHttp with the common
 * headers, Gson, RxJava 2.
 */
public class HttpServiceHelper {

    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static HttpServiceHelper instance;
    OkHttpClient.Builder builder;
    GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder().create());
    private static final int DEFAULT_TIME_OUT = 30;
    private static final int DEFAULT_READ_TIME_OUT = 30;
    public Retrofit mRetrofit = null;

    public static HttpServiceHelper getInstance() {
        if (instance == null) {
            instance = new HttpServiceHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // Both timeouts are 30 seconds. Interceptors run in the order they are added, so the token
        // header goes on first and the Chuck and logging interceptors see requests that carry it.
        builder = new OkHttpClient.Builder();
        // 链接，读取超时
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        // 添加公共请求参数 拦截器
        builder.addInterceptor(new HttpCommonInterceptor.Builder().build());
        // 添加网络请求可视化拦截器
        builder.addInterceptor(new ChuckInterceptor(context));
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At NONE the logging interceptor only forwards requests.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);
        // Clears the cached Retrofit so the next create uses this builder.
        mRetrofit = null;
    }

    private void createRetrofit() {
        // Without init, it falls back to OkHttp's default timeouts and the token interceptor
        // alone.
        if (builder == null) {
            builder = new OkHttpClient.Builder().addInterceptor(new HttpCommonInterceptor.Builder().build());
        }
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(factory)
                .baseUrl(BuildConfig.SERVER_URL)
                .build();
    }

    public <T> T create(final Class<T> service) {
        // Built once, then shared by all services until init runs again.
        if (mRetrofit == null) {
            createRetrofit();
        }
        return mRetrofit.create(service);
    }
}
