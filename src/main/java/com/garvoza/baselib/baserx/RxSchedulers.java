package com.garvoza.baselib.baserx;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io threads and delivers its result on the main thread.
 */
public class RxSchedulers {

    public static <T> FlowableTransformer<T, T> io_main() {
        // subscribeOn starts the request on io threads. observeOn moves values and errors to the
        // main thread, so callbacks may touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as io_main, for Observable streams.
     */
    public static <T> ObservableTransformer<T, T> io_main1() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
