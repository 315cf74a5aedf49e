package com.garvoza.baselib.baserx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus: an event reaches the subscribers of its type that are subscribed when it
 * is posted.
 */
public class RxBus {

    private static volatile RxBus sInstance;
    /**
     * toSerialized lets post be called from any thread. A PublishSubject keeps no past events for
     * later subscribers.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        // Double-checked locking. The volatile field makes the built instance visible to other
        // threads.
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
