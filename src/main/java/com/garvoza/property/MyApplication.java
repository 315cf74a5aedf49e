/*
 * Sets up app-wide state at startup. attachBaseContext runs before any onCreate, so the preference
 * store and config singletons are ready first. onCreate then starts routing, the HTTP helper, push
 * and the app manager.
 */
package com.garvoza.property;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.BaseApplication;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.manager.AppManager;
import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.common.config.AppConfig;
import com.garvoza.common.config.LocalConfig;
import com.garvoza.common.config.UserSettingConfig;
import com.garvoza.common.net.HttpServiceHelper;
import com.iflytek.cloud.Setting;
import com.igexin.sdk.PushManager;

public class MyApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Preferences are initialized before the config singletons that follow.
        SPUtils.init(base);
        UserConfig.getInstance().init(base);
        UserSettingConfig.getInstance().init(base);
        AppConfig.getInstance().init(base);
        LocalConfig.getInstance().init(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        // Must run before MainHttpServiceManager is first used, since its constructor creates its
        // service from this helper.
        HttpServiceHelper.getInstance().init(this);
        Setting.setShowLog(false);
        Log.d("xxx", "onCreate: ddddd");
        PushManager.getInstance().initialize(this);
        AppManager.init(this);

    }


}
