/*
 * Static entry point that wraps an AppCompatCheckBox in a CheckBoxObservable, which emits the
 * checked state on each change. The class cannot be instantiated.
 */
package com.garvoza.common.baserx.rxbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import io.reactivex.Observable;

public class RxCheckBoxView {

    private RxCheckBoxView() {

    }

    public static Observable<Boolean> textChanges(@NonNull AppCompatCheckBox checkBox) {
        return new CheckBoxObservable(checkBox);
    }
}
