/*
 * Builds a separate Retrofit setup for the library endpoints. init fills an OkHttpClient.Builder
 * with 30-second connect and read timeouts and three interceptors. create then lazily turns that
 * builder into one Retrofit with an RxJava2 call adapter, a default Gson converter and the common
 * module's server URL. The client is fixed when that Retrofit is first built.
 */
package com.garvoza.home.data;

import android.content.Context;

import com.garvoza.common.net.HttpCommonInterceptor;
import com.garvoza.common.net.HttpLoggingInterceptor;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LibraryHttpServiceHelper {

    private static LibraryHttpServiceHelper instance;
    OkHttpClient.Builder builder;
    GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder().create());
    private static final int DEFAULT_TIME_OUT = 30;
    private static final int DEFAULT_READ_TIME_OUT = 30;
    public Retrofit mRetrofit = null;

    public static LibraryHttpServiceHelper getInstance() {
        if (instance == null) {
            instance = new LibraryHttpServiceHelper();
        }
        return instance;
    }

    /**
     * Must run before the first create, because createRetrofit builds the client from builder.
     * Calling it again adds the same interceptors a second time to the reused builder.
     */
    public void init(Context context) {
        initRetrofitBuilder(context);
    }

    private void initRetrofitBuilder(Context context) {
        if (builder == null) {
            builder = new OkHttpClient.Builder();
        }
        // 链接，读取超时
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);

        // 添加公共请求参数 拦截器
        HttpCommonInterceptor commonInterceptor = new HttpCommonInterceptor.Builder().build();
        // Application interceptors run in the order they are added: common parameters first, then
        // Chuck, then logging.
        builder.addInterceptor(commonInterceptor);


        // 添加网络请求可视化拦截器
        builder.addInterceptor(new ChuckInterceptor(context));
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);
    }


    private void createRetrofit() {
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(factory)
                .baseUrl(com.garvoza.common.BuildConfig.SERVER_URL)
                .build();
    }

    /**
     * Reaches only clients built after this call. Once create has built mRetrofit, its client has
     * already been produced from builder, so interceptors added here do not reach it.
     */
    public void addRetrofitInterceptor(Context context, Interceptor interceptor) {
        if (builder == null) {
            initRetrofitBuilder(context);
        }
        builder.addInterceptor(interceptor);
    }

    /**
     * The Retrofit is built on the first call and reused afterwards, so every service created here
     * shares the same client and base URL.
     */
    public <T> T create(final Class<T> service) {
        if (mRetrofit == null) {
            createRetrofit();
        }
        return mRetrofit.create(service);
    }
}
