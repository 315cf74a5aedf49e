/*
 * Keeps the logged-in user's LoginBean both in memory and in the user_info preferences file. The
 * whole object is stored there as JSON under USER_DATA, and the token is also stored under
 * USER_TOKEN. A lazily created singleton is shared across the app. init must run before
 * getUserBean or changeUserToken, because only the other writers fetch the preferences themselves.
 * getUserBean caches the first bean it builds, so later reads come from memory rather than from
 * disk.
 */
package com.garvoza.baselib.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garvoza.baselib.bean.LoginBean;
import com.garvoza.baselib.constant.UserConstant;
import com.garvoza.baselib.utils.SPUtils;
import com.google.gson.Gson;

public class UserConfig {

    private static final String PREFERENCE_FILE = "user_info";
    Gson gson = new Gson();
    private LoginBean mUserBean;
    private SharedPreferences mPreferences;
    private Context mContext;
    private static UserConfig INSTANCE;

    public static UserConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserConfig();
        }
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        mPreferences = SPUtils.getInstance(PREFERENCE_FILE)
                .getSharedPreferences();
    }


    /**
     * When USER_DATA holds JSON, the parsed bean replaces the one built here, so the token then
     * comes from the JSON and the USER_TOKEN value is dropped. An empty USER_DATA leaves a bean
     * that carries only the stored token, or an empty string if there is none.
     */
    public LoginBean getUserBean() {
        if (mUserBean == null) {
            mUserBean = new LoginBean();
            mUserBean.accessToken = mPreferences.getString(UserConstant.USER_TOKEN, "");

            String data = mPreferences.getString(UserConstant.USER_DATA, "");
            if (!TextUtils.isEmpty(data)) {
                mUserBean = gson.fromJson(data, LoginBean.class);
            }
        }
        return mUserBean;
    }

    /**
     * 清除用户本地数据
     */
    public void clearUser() {
        if (mPreferences == null) {
            mPreferences = SPUtils.getInstance(PREFERENCE_FILE).getSharedPreferences();
        }

        SharedPreferences.Editor editor = mPreferences.edit();
        // clear removes every key in the user_info file, not just the user entries, and apply
        // writes to disk asynchronously.
        editor.clear();
        mUserBean = new LoginBean();
        mUserBean.accessToken = "";
        editor.apply();
    }

    /**
     * 存储用户信息
     *
     * @param userJson 用户信息json
     */
    public void storeUserBean(String userJson) {
        if (mPreferences == null) {
            mPreferences = SPUtils.getInstance(PREFERENCE_FILE)
                    .getSharedPreferences();
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(UserConstant.USER_DATA, userJson);
        editor.apply();
        // An empty userJson saves an empty string and leaves a fresh, empty LoginBean in memory.
        mUserBean = new LoginBean();
        if (!TextUtils.isEmpty(userJson)) {
            mUserBean = gson.fromJson(userJson, LoginBean.class);
        }
    }

    /*
     * 将用户信息写入本地，不更新内存中的用户对象
     */
    public void refreshLocationData(LoginBean locationData) {
        // The cached mUserBean keeps its old values, so getUserBean goes on returning them until
        // storeUserBean or clearUser replaces the cache.
        String userJson = gson.toJson(locationData);
        if (mPreferences == null) {
            mPreferences = SPUtils.getInstance(PREFERENCE_FILE)
                    .getSharedPreferences();
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(UserConstant.USER_DATA, userJson);
        editor.apply();
    }

    /*
     * 更新内存及本地保存的token
     */
    public void changeUserToken(String token) {
        mUserBean = getUserBean();
        mUserBean.accessToken = token;
        // The token is written under USER_TOKEN and also into the USER_DATA JSON.
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(UserConstant.USER_TOKEN, token);
        editor.putString(UserConstant.USER_DATA, gson.toJson(mUserBean));
        editor.apply();
    }
}
