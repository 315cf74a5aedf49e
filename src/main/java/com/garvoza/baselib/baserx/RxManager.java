/*
 * Keeps all RxJava subscriptions made through it in one CompositeDisposable. A screen can post
 * events to the RxBus singleton, subscribe to an event type with on(), and cancel every
 * subscription at once with clear().
 */
package com.garvoza.baselib.baserx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * rxbus 管理类
 */

public class RxManager {

    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    public void add(Disposable m) {
        mCompositeSubscription.add(m);
    }

    /**
     * 清除订阅
     */
    public void clear() {
        // dispose() ends the container as well as its contents, so any Disposable passed to add()
        // or created by on() after this is disposed at once; this manager cannot be reused.
        mCompositeSubscription.dispose();// 取消订阅
    }

    /**
     * @param object 发送内容
     */
    public void post(Object object) {
        RxBus.getInstance().post(object);
    }

    /**
     * * rxbus接受
     *
     * @param type     类型
     * @param onNext   接收者观察
     * @param <T>      泛型接收
     */
    public <T> void on(Class<T> type, Consumer<T> onNext) {
        Disposable m = RxBus.getInstance().toObservable(type)
                .subscribe(onNext);
        mCompositeSubscription.add(m);
    }

}
