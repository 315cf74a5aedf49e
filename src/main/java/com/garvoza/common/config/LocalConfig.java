/*
 * Keeps the user's chosen location in the "local_info" preference file, cached as a MyLocalBean.
 * getInstance lazily makes one shared instance, and init opens the file before getMyLocalBean
 * reads the five LocalConstant keys once. storeMyLocalBean replaces the cache and writes all five
 * fields. clearMyLocal empties the file and drops the cache.
 */
package com.garvoza.common.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.common.bean.MyLocalBean;
import com.garvoza.common.constant.LocalConstant;

public class LocalConfig {
    private static LocalConfig INSTANCE;
    private static final String PREFERENCE_FILE = "local_info";

    private SharedPreferences mPreferences;
    private Context mContext;
    private MyLocalBean mMyLocalBean;


    public static LocalConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LocalConfig();
        }
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        mPreferences = SPUtils.getInstance(PREFERENCE_FILE).getSharedPreferences();
    }

    /**
     * If nothing was stored, city and city code come back as empty strings, while name, latitude
     * and longitude fall back to fixed defaults. Coordinates are kept as strings, not numbers.
     */
    public MyLocalBean getMyLocalBean() {
        if (mMyLocalBean == null) {
            mMyLocalBean = new MyLocalBean();
            mMyLocalBean.setCity(mPreferences.getString(LocalConstant.LOCAL_CITY, ""));
            mMyLocalBean.setCityCode(mPreferences.getString(LocalConstant.LOCAL_CITYCODE, ""));
            mMyLocalBean.setName(mPreferences.getString(LocalConstant.LOCAL_NAME, "湖州市政府"));
            mMyLocalBean.setLat(mPreferences.getString(LocalConstant.LOCAL_LAT, "30.894178"));
            mMyLocalBean.setLng(mPreferences.getString(LocalConstant.LOCAL_LNG, "120.086881"));
        }
        return mMyLocalBean;
    }

    /**
     * Works even before init. Once applied, the file is empty and the next getMyLocalBean returns
     * the defaults.
     */
    public void clearMyLocal() {
        if (mPreferences == null) {
            mPreferences = SPUtils.getInstance(PREFERENCE_FILE).getSharedPreferences();
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.clear();
        editor.apply();
        mMyLocalBean = null;

    }

    /**
     * A null bean is ignored. City, city code, name, latitude and longitude are all persisted.
     */
    public void storeMyLocalBean(MyLocalBean bean) {
        if (bean == null) {
            return;
        }
        // The caller's object itself becomes the cache, so later edits the caller makes to it show
        // through getMyLocalBean without another store.
        mMyLocalBean = bean;
        if (mPreferences == null) {
            mPreferences = SPUtils.getInstance(PREFERENCE_FILE).getSharedPreferences();
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        // Passing a null value to putString removes that key. A later fresh read of that field
        // then yields its default.
        editor.putString(LocalConstant.LOCAL_CITY, mMyLocalBean.getCity());
        editor.putString(LocalConstant.LOCAL_CITYCODE, mMyLocalBean.getCityCode());
        editor.putString(LocalConstant.LOCAL_NAME, mMyLocalBean.getName());
        editor.putString(LocalConstant.LOCAL_LAT, mMyLocalBean.getLat());
        editor.putString(LocalConstant.LOCAL_LNG, mMyLocalBean.getLng());
        editor.apply();
    }
}
