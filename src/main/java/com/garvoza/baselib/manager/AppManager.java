/*
 * Keeps a list of every Activity of the app from its creation to its destruction, fed by lifecycle
 * callbacks that init registers. The list is guarded by the instance's monitor; readers either
 * copy it or scan it under the lock. On top of the list, the class checks whether the Activity
 * behind an ARouter path is still open, finishes all Activities, and exits the process.
 */
package com.garvoza.baselib.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：通过 ActivityLifecycleCallbacks 记录所有活着的 Activity
 */
public class AppManager {

    /**
     * volatile so that the double-checked lazy creation in getAppManager publishes a fully built
     * instance.
     */
    private static volatile AppManager sInstance;

    private final List<Activity> mActivityStack = new ArrayList<>();

    private AppManager() {
    }

    /**
     * If called before init, this creates an instance that no callbacks fill; init then replaces
     * it.
     */
    public static AppManager getAppManager() {
        if (sInstance == null) {
            synchronized (AppManager.class) {
                if (sInstance == null) {
                    sInstance = new AppManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 在 Application.onCreate 中调用，开始记录这个应用的 Activity
     */
    public static void init(Application application) {
        // Replaces any existing instance, so only the instance made here receives lifecycle
        // updates.
        final AppManager manager = new AppManager();
        sInstance = manager;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Activities are added on creation and removed only on destruction, so the list
                // also holds stopped and finishing Activities.
                manager.addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                manager.removeActivity(activity);
            }
        });
    }

    private synchronized void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    private synchronized void removeActivity(Activity activity) {
        // Removes by equality; an Activity that is not in the list is ignored.
        mActivityStack.remove(activity);
    }

    /**
     * 路由地址对应的 Activity 是否还在栈中（未结束）
     */
    public boolean activityExistTask(String routePath) {
        Class<?> destination;
        try {
            // completion resolves the route to its destination class. An unknown path either
            // throws or leaves no destination, and both cases return false.
            Postcard postcard = ARouter.getInstance().build(routePath);
            LogisticsCenter.completion(postcard);
            destination = postcard.getDestination();
        } catch (Exception e) {
            return false;
        }
        if (destination == null) {
            return false;
        }
        synchronized (this) {
            for (Activity activity : mActivityStack) {
                // Matches the exact class only, so a subclass of the destination does not count; a
                // finishing Activity counts as gone.
                if (activity.getClass() == destination && !activity.isFinishing()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        List<Activity> activities;
        synchronized (this) {
            // The copy lets finish() run outside the lock and keeps the loop unaffected by
            // removals from destroy callbacks.
            activities = new ArrayList<>(mActivityStack);
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：结束所有 Activity；isBackground 为 false 时同时结束进程
     */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            // Kills the process at once, without waiting for the finished Activities to be
            // destroyed.
            Process.killProcess(Process.myPid());
        }
    }
}
