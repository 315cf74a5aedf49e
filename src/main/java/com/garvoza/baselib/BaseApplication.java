package com.garvoza.baselib;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Application base of the app: makes the application known to the utility library
 * (Utils.getApp(), used by BaseViewModel and ToastUtils).
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity starts, so Utils.getApp() is set before
        // screens use it.
        Utils.init(this);
    }
}
