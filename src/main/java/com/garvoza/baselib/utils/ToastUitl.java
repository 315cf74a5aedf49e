/*
 * Shows short toasts through the application context, so the toast keeps no reference to a
 * passed-in activity. One overload takes text, the other a string resource id.
 */
package com.garvoza.baselib.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toast 工具类
 */
public class ToastUitl {

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, @StringRes int strId) {
        Toast.makeText(context.getApplicationContext(), strId, Toast.LENGTH_SHORT).show();
    }
}
