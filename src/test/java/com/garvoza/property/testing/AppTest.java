package com.garvoza.property.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.bean.LoginBean;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.SPUtils;
import com.garvoza.common.BuildConfig;
import com.garvoza.property.data.MainHttpServiceManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * Base of the app's Robolectric tests: a fresh local server (seed data) for each test, the app's
 * process-wide singletons and ARouter reset after it, and helpers to log in, wait for the
 * requests' results and open the activities the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    /** Singletons of the app (a static field of their own type) dropped, their static lists emptied, between tests. */
    private static final String[] SINGLETONS = {
            "com.garvoza.baselib.config.UserConfig", "com.garvoza.common.config.AppConfig",
            "com.garvoza.common.config.LocalConfig", "com.garvoza.common.config.UserSettingConfig",
            "com.garvoza.baselib.utils.SPUtils", "com.garvoza.baselib.manager.AppManager",
            "com.garvoza.baselib.baserx.RxBus", "com.garvoza.common.net.HttpServiceHelper",
            "com.garvoza.home.data.LibraryHttpServiceHelper", "com.garvoza.home.data.LibraryHttpServiceManager",
            "com.garvoza.property.data.MainHttpServiceManager", "com.garvoza.common.common.data.CommonHttpServiceManager",
            "com.garvoza.home.data.HomeHttpServiceManager", "com.garvoza.mine.data.MineHttpServiceManager",
            "com.garvoza.workorder.data.WorkOrderHttpServiceManager", "androidx.core.content.FileProvider"};

    protected LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalServer(new File("stubs/server/seed")).start(URI.create(BuildConfig.SERVER_URL).getPort());
    }

    @After
    public void resetApp() throws Exception {
        server.stop();
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        LogisticsCenter.suspend();
        for (String name : SINGLETONS) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(null);
                if (field.getType() == type) {
                    field.set(null, null);
                } else if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                }
            }
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The licence is agreed and the user logged in, as after the first launch. */
    protected LoginBean loginAs(String phone) {
        SPUtils.getInstance().put("is_agree_license_and_policy", true);
        LoginBean bean = MainHttpServiceManager.getInstance().login(phone, PASSWORD).blockingFirst();
        UserConfig.getInstance().storeUserBean(new Gson().toJson(bean));
        return bean;
    }

    /** Runs the main looper until condition holds (requests answer on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and creates, starts and resumes it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T followStarted() {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = nextStarted()) != null);
        return (T) launch(intent[0]);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a route as the app does (ARouter navigation) and returns the started activity. */
    protected <T extends Activity> T openRoute(String path) {
        ARouter.getInstance().build(path).navigation();
        return followStarted();
    }
}
