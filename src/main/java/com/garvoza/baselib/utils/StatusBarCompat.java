/*
 * Switches the status bar icons to dark on Android 6.0 (API 23) and later, and does nothing on
 * older versions.
 */
package com.garvoza.baselib.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏字体颜色
 */
public class StatusBarCompat {

    /**
     * 状态栏深色字体、图标（浅色标题栏用）
     */
    public static void statuBarDarkFont(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs the flag in, keeping any flags that are already set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
