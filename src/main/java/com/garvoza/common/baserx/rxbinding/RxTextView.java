/*
 * Static factory for a TextViewTextObservable that emits a TextView's text after each change. The
 * private constructor stops the class from being instantiated.
 */
package com.garvoza.common.baserx.rxbinding;

import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

public class RxTextView {
  private RxTextView(){

  }

  @CheckResult
  @NonNull
  public static Observable<CharSequence> textChanges(@NonNull TextView view){
    return new TextViewTextObservable(view);
  }
}
