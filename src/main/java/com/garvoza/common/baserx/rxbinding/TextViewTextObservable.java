/*
 * Emits a TextView's text each time it changes. Each subscription adds its own Listener as a
 * TextWatcher, so several subscribers can listen at the same time. That Listener is handed to the
 * observer as its Disposable, and disposing it removes only that watcher, on the main thread. The
 * current text is not sent on subscribe, only later edits.
 */
package com.garvoza.common.baserx.rxbinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class TextViewTextObservable extends Observable<CharSequence> {

    private final TextView mTextView;

    /* package */ TextViewTextObservable(TextView view) {
        mTextView = view;
    }

    @Override
    protected void subscribeActual(Observer<? super CharSequence> observer) {
        mTextView.addTextChangedListener(new Listener(mTextView, observer));
    }

    final static class Listener extends MainThreadDisposable implements TextWatcher {

        private TextView mTextView;
        private Observer<? super CharSequence> mObserver;

        public Listener(TextView view, Observer<? super CharSequence> observer) {
            mTextView = view;
            mObserver = observer;
            observer.onSubscribe(this);
        }

        @Override
        protected void onDispose() {
            mTextView.removeTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only onTextChanged emits, because the before and after callbacks are empty, so each
            // change gives one event.
            mObserver.onNext(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
