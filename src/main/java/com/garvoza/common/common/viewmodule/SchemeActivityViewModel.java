/*
 * Converts a short URL into its long form for a screen. The repository request is subscribed here,
 * and its disposable goes to the base class through addDisposable. The result is pushed into one
 * LiveData that callers observe.
 */
package com.garvoza.common.common.viewmodule;

import androidx.lifecycle.MutableLiveData;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.common.bean.ShortUrlToLongBean;
import com.garvoza.common.common.repository.CommonRepository;

import io.reactivex.functions.Consumer;

public class SchemeActivityViewModel extends BaseViewModel {
    private MutableLiveData<ShortUrlToLongBean> update = new MutableLiveData<>();

    /**
     * Each call starts a new request but returns the same update instance, so observers from an
     * earlier call also get later results. The error path never touches update.
     */
    public MutableLiveData<ShortUrlToLongBean> changeShortUrlToLong(String shortUrl) {
        addDisposable(CommonRepository.requestShortUrlToLong(shortUrl).subscribe(new Consumer<ShortUrlToLongBean>() {
            @Override
            public void accept(ShortUrlToLongBean shortUrlToLongBean) throws Exception {
                // setValue, unlike postValue, is only valid on the main thread.
                update.setValue(shortUrlToLongBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleException(throwable);
            }
        }));
        return update;
    }
}
