/*
 * Wraps OkHttp's logging interceptor behind a local Level enum and forwards every call to it.
 */
package com.garvoza.common.net;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs the requests at the level set; NONE passes them through untouched.
 */
public class HttpLoggingInterceptor implements Interceptor {

    /**
     * The names match OkHttp's own Level constants one for one, which setLevel relies on.
     */
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final okhttp3.logging.HttpLoggingInterceptor mDelegate = new okhttp3.logging.HttpLoggingInterceptor();

    public HttpLoggingInterceptor setLevel(Level level) {
        // Maps the level by constant name and returns this for chaining.
        mDelegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Until setLevel is called, OkHttp's default level NONE applies.
        return mDelegate.intercept(chain);
    }
}
