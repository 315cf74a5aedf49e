/*
 * Holds the user's location (city, address, latitude and longitude) in the "user_setting"
 * preference file behind a cached UserSetting. getInstance lazily makes one shared instance, and
 * init opens the file. getUserSetting fills the cache on first use. Each store method updates the
 * cache and then writes its single key. clearUserConfigInfo wipes the file but writes the four
 * location values straight back.
 */
package com.garvoza.common.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.baselib.bean.UserSetting;
import com.garvoza.baselib.utils.SPUtils;

public class UserSettingConfig {

    private static UserSettingConfig INSTANCE;
    private static final String PREFERENCE_FILE = "user_setting";

    private SharedPreferences mPreferences;
    private Context mContext;
    private UserSetting mUserSetting;

    public static UserSettingConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserSettingConfig();
        }
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        mPreferences = SPUtils.getInstance(PREFERENCE_FILE).getSharedPreferences();
    }

    /**
     * Missing city and address default to the same fixed text, and missing coordinates default to
     * 0. init is required first, since every store method also runs through here and then uses
     * mPreferences.
     */
    public UserSetting getUserSetting() {
        if (mUserSetting == null) {
            mUserSetting = new UserSetting();
            mUserSetting.setCity(mPreferences.getString("location_city", "杭州"));
            mUserSetting.setLatitude(mPreferences.getFloat("location_latitude", 0));
            mUserSetting.setLongitude(mPreferences.getFloat("location_longitude", 0));
            mUserSetting.setAddress(mPreferences.getString("location_address", "杭州"));
        }
        return mUserSetting;
    }

    /**
     * Values are read before clear so they can be put back. Within one Editor, clear is applied
     * before the puts whatever the call order, so the four location keys survive and every other
     * key is removed. An absent city or address becomes an empty string here, not the default
     * getUserSetting would give.
     */
    public void clearUserConfigInfo() {
        if (mPreferences == null) {
            mPreferences = SPUtils.getInstance(PREFERENCE_FILE).getSharedPreferences();
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        String city = mPreferences.getString("location_city", "");
        double latitude = mPreferences.getFloat("location_latitude", 0);
        double longitude = mPreferences.getFloat("location_longitude", 0);
        String address = mPreferences.getString("location_address", "");
        editor.clear();
        mUserSetting = new UserSetting();
        mUserSetting.setCity(city);
        mUserSetting.setLatitude(latitude);
        mUserSetting.setLongitude(longitude);
        mUserSetting.setAddress(address);

        editor.putString("location_city", city);
        editor.putFloat("location_latitude", (float) latitude);
        editor.putFloat("location_longitude", (float) longitude);
        editor.putString("location_address", address);

        editor.apply();
    }


    public void storeCity(String city) {
        UserSetting userSetting = getUserSetting();
        userSetting.setCity(city);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("location_city", city);
        editor.apply();
    }

    /**
     * The double is stored as a float, so only about seven significant digits survive. For
     * example, 30.8941783456 comes back as roughly 30.894178.
     */
    public void storeLatitude(double latitude) {
        UserSetting userSetting = getUserSetting();
        userSetting.setLatitude(latitude);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("location_latitude", (float) latitude);
        editor.apply();
    }

    public void storeLongitude(double longitude) {
        UserSetting userSetting = getUserSetting();
        userSetting.setLongitude(longitude);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("location_longitude", (float) longitude);
        editor.apply();
    }

    public void storeAddress(String address) {
        UserSetting userSetting = getUserSetting();
        userSetting.setAddress(address);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("location_address", address);
        editor.apply();
    }
}
