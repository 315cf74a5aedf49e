/*
 * Process-wide holder for app settings kept in the "app_setting" preference file. getInstance
 * lazily creates one shared instance. init must run before getAppSetting, because init sets the
 * preferences handle. getAppSetting reads every key once into a cached AppSetting and returns that
 * same object on later calls. clearAppInfo wipes the file and drops the cache, so the next read
 * rebuilds it from the defaults.
 */
package com.garvoza.common.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.common.bean.AppSetting;

public class AppConfig {

    private static AppConfig INSTANCE;
    private static final String PREFERENCE_FILE = "app_setting";

    private SharedPreferences mPreferences;
    private Context mContext;
    private AppSetting mAppSetting;

    public static AppConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppConfig();
        }
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        mPreferences = SPUtils.getInstance(PREFERENCE_FILE).getSharedPreferences();
    }

    /**
     * The cache is built only on the first call and is never refreshed from the file until
     * clearAppInfo sets it back to null. Without a prior init, mPreferences is null and the first
     * read throws NullPointerException.
     */
    public AppSetting getAppSetting() {
        if (mAppSetting == null) {
            mAppSetting = new AppSetting();
            mAppSetting.setFontSizeSetting(mPreferences.getFloat("font_size_setting", 1));
            mAppSetting.setHaveShowHomeRecommendGuidePop(mPreferences.getBoolean("have_show_home_recommend_route_pop", false));
            mAppSetting.setLastPlaySongAlbumId(mPreferences.getString("last_play_song_album_id", null));
            mAppSetting.setLastPlaySongId(mPreferences.getString("last_play_song_id", null));
            mAppSetting.setLastPlaySongProgress(mPreferences.getLong("last_play_song_progress", 0));

            mAppSetting.setShowMarketScoreDialogTimes(mPreferences.getLong("show_market_score_dialog_times", 0));
            mAppSetting.setHaveClickMarketScoreDialog(mPreferences.getBoolean("is_have_click_go_market_score", false));
            mAppSetting.setCurrentNeedShowMarketScoreDialog(mPreferences.getBoolean("current_need_show_market_score_dialog", false));
            mAppSetting.setLastShowMarketScoreDialogTime(mPreferences.getLong("last_show_market_score_dialog_time", 0L));
            mAppSetting.setKey(mPreferences.getString("key", null));
            mAppSetting.setValue(mPreferences.getString("value", null));
        }
        return mAppSetting;
    }

    /**
     * Unlike getAppSetting, this works without init because it opens the file itself. apply writes
     * asynchronously, while the cache reset takes effect at once.
     */
    public void clearAppInfo() {
        if (mPreferences == null) {
            mPreferences = SPUtils.getInstance(PREFERENCE_FILE).getSharedPreferences();
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.clear();
        editor.apply();
        mAppSetting = null;
    }

    /**
     * These are plain mutable statics, kept apart from the preference file and left untouched by
     * clearAppInfo.
     */
    public static String key = "";
    public static String citycode = "";
    public static String adcode = "";
}
