/*
 * Emits a checkbox's checked state as a stream of booleans. Each subscription creates a Listener,
 * which passes itself to the observer as its Disposable and becomes the checkbox's checked-change
 * listener. Disposing it clears that listener on the main thread. Nothing is sent on subscribe,
 * only later changes.
 */
package com.garvoza.common.baserx.rxbinding;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class CheckBoxObservable extends Observable<Boolean> {

    private final AppCompatCheckBox mCompatCheckBox;

    /* package */CheckBoxObservable(AppCompatCheckBox checkBox) {
        this.mCompatCheckBox = checkBox;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        // The checkbox holds one checked-change listener, so a later subscription replaces the
        // listener of an earlier one.
        mCompatCheckBox.setOnCheckedChangeListener(new Listener(mCompatCheckBox, observer));
    }

    final static class Listener extends MainThreadDisposable implements CompoundButton.OnCheckedChangeListener {

        private AppCompatCheckBox mCompatCheckBox;
        private Observer<? super Boolean> mObserver;

        public Listener(AppCompatCheckBox checkBox, Observer<? super Boolean> observer) {
            mCompatCheckBox = checkBox;
            mObserver = observer;
            observer.onSubscribe(this);
        }

        @Override
        protected void onDispose() {
            mCompatCheckBox.setOnCheckedChangeListener(null);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mObserver.onNext(isChecked);
        }
    }
}
