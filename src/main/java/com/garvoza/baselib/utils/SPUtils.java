/*
 * Keeps one SPUtils per preferences file name in a map guarded by a single lock. init must run
 * first, since each new instance opens its file through the stored context and a null context
 * would throw. init also empties the cache, so later instances use the new context.
 */
package com.garvoza.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.baselib.constant.CommonConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 工具类，每个文件名一个实例
 */
public class SPUtils {

    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private static Context sContext;

    private final SharedPreferences mSharedPreferences;

    private SPUtils(String spName) {
        mSharedPreferences = sContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 在 Application.attachBaseContext 中调用；那时 getApplicationContext() 还是 null，所以保存传入的 context
     */
    public static void init(Context context) {
        synchronized (SP_UTILS_MAP) {
            sContext = context;
            SP_UTILS_MAP.clear();
        }
    }

    /**
     * 默认文件
     */
    public static SPUtils getInstance() {
        return getInstance(CommonConstants.SP_NAME);
    }

    public static SPUtils getInstance(String spName) {
        synchronized (SP_UTILS_MAP) {
            SPUtils spUtils = SP_UTILS_MAP.get(spName);
            if (spUtils == null) {
                spUtils = new SPUtils(spName);
                SP_UTILS_MAP.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    public void put(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return mSharedPreferences.getBoolean(key, false);
    }
}
