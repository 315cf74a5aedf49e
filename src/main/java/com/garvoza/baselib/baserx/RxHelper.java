package com.garvoza.baselib.baserx;

import com.garvoza.baselib.bean.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Unwraps a BaseResponse: its data when the server reports success, else a ServerException with
 * the server's message and code. A success without data completes without a value.
 */
public class RxHelper {

    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            // success is checked before data, so a failed response that carries data still errors.
            if (!response.success) {
                return Flowable.error(new ServerException(response.msg, response.code));
            }
            // Null data completes empty because RxJava 2 forbids null items. Subscribers then get
            // only onComplete.
            return response.data == null ? Flowable.<T>empty() : Flowable.just(response.data);
        });
    }

    /**
     * Same rules as handleResult, for Observable streams.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult1() {
        return upstream -> upstream.flatMap(response -> {
            if (!response.success) {
                return Observable.error(new ServerException(response.msg, response.code));
            }
            return response.data == null ? Observable.<T>empty() : Observable.just(response.data);
        });
    }
}
