/*
 * OkHttp interceptor that copies the current user's access token into the UserConstant.USER_TOKEN
 * header before passing each request on.
 */
package com.garvoza.common.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.constant.UserConstant;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the logged-in user's token to every request.
 */
public class HttpCommonInterceptor implements Interceptor {

    /**
     * Instances are made only through Builder.build().
     */
    private HttpCommonInterceptor() {
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Read on each request, so a token saved after login applies without rebuilding the
        // client.
        String token = UserConfig.getInstance().getUserBean().accessToken;
        // A null or empty token leaves the request unchanged. header() replaces any earlier value
        // under that name.
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header(UserConstant.USER_TOKEN, token).build();
        }
        return chain.proceed(request);
    }

    public static class Builder {

        public HttpCommonInterceptor build() {
            return new HttpCommonInterceptor();
        }
    }
}
