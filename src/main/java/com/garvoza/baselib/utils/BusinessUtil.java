/*
 * Static helpers for app-wide navigation and small formatting tasks. Routing goes through ARouter
 * paths. The main screen and the login screen are opened with flags chosen by asking AppManager
 * whether the target is already in the task, and the login paths first clear the stored user.
 * Links that are empty or fail to open fall back to the scan screen. Other helpers build a camera
 * capture intent, read the app's name and version from PackageManager, check Glide's cache, and
 * format distances, counts and millisecond durations as text.
 */
package com.garvoza.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.GlideApp;
import com.garvoza.baselib.R;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.manager.AppManager;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 一些业务方面的工具类
 */
public class BusinessUtil {

    /**
     * Same as the two-argument form with no navigation callback.
     */
    public static void jumpMain(Context context) {
        jumpMain(context, null);
    }

    /**
     * If MainActivity is already in the task, CLEAR_TOP and SINGLE_TOP bring that instance forward
     * instead of stacking a new one.
     */
    public static void jumpMain(Context context, NavigationCallback navigationCallback) {
        if (AppManager.getAppManager().activityExistTask("/app/MainActivity")) {
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(context, navigationCallback);
        } else {
            // NEW_TASK is set in both branches so a non-Activity context, such as the application,
            // can start the screen.
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context, navigationCallback);
        }
    }

    /**
     * activity重登录
     */
    public static void reLogin(Activity activity, int requestCode) {
        // The user is cleared before navigating so the login screen opens with no stored account.
        // Passing the activity and requestCode makes ARouter start it for a result returned to
        // this activity.
        UserConfig.getInstance().clearUser();
        if (!AppManager.getAppManager().activityExistTask("/app/LoginActivity")) {
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .navigation(activity, requestCode);
        } else {
            // Login is already in the task, so CLEAR_TOP finishes the activities above it and
            // reuses that instance.
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(activity, requestCode);
        }
    }


    /**
     * activity重登录
     */
    public static void reLogin(Activity activity, int requestCode, boolean shouldJumpMain) {
        UserConfig.getInstance().clearUser();
        if (!AppManager.getAppManager().activityExistTask("/app/LoginActivity")) {
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .withBoolean("extra_should_jump_main", shouldJumpMain)
                    .navigation(activity, requestCode);
        } else {
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withBoolean("extra_should_jump_main", shouldJumpMain)
                    .navigation(activity, requestCode);
        }
    }


    /**
     * fragment重登录
     */
    public static void reLogin(Fragment fragment, int requestCode) {
        UserConfig.getInstance().clearUser();
        Postcard postcard = ARouter.getInstance().build("/app/LoginActivity");
        // completion resolves the route to its destination class so a plain Intent can be built.
        // Starting that Intent from the fragment delivers the result to the fragment's
        // onActivityResult rather than only to its host activity.
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(fragment.getContext(), destination);
        if (AppManager.getAppManager().activityExistTask("/app/LoginActivity")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * fragment重登录
     */
    public static void reLogin(Fragment fragment, int requestCode, boolean shouldJumpMain) {
        UserConfig.getInstance().clearUser();
        Postcard postcard = ARouter.getInstance().build("/app/LoginActivity");
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(fragment.getContext(), destination);
        // Same extra key as the Activity overload, set directly on the Intent.
        intent.putExtra("extra_should_jump_main", shouldJumpMain);
        if (AppManager.getAppManager().activityExistTask("/app/LoginActivity")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 重登录
     */
    public static void reLogin() {
        UserConfig.getInstance().clearUser();
        // Every activity tracked by AppManager is finished before login opens. No Activity is
        // passed to navigation, so NEW_TASK is set in both branches.
        AppManager.getAppManager().finishAllActivity();
        if (!AppManager.getAppManager().activityExistTask("/app/LoginActivity")) {
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation();
        }
    }


    /**
     * 打开拍照
     */
    public static File openCamera(Activity activity, int requestTakePhotoCode) {
        // The returned File is where the camera app writes the photo, and the caller keeps it to
        // read the image once the result arrives. A null return means no camera app was found and
        // nothing was started.
        File file = PictureUtils.getTakePictureFile();
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N a file URI handed to another app throws FileUriExposedException. A
        // FileProvider content URI with authority packageName + .provider is used instead, with
        // read and write grants so the camera app can write to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            activity.startActivityForResult(intent, requestTakePhotoCode);
            return file;
        }
        return null;
    }

    /**
     * Always a file URI with no FileProvider conversion, unlike openCamera.
     */
    public static Uri getRandomFileUri() {
        return Uri.fromFile(PictureUtils.getTakePictureFile());
    }

    public static void startSystemBrowser(Context context, String urlStr) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the browser; if no app handles the URL,
        // startActivity throws ActivityNotFoundException to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(urlStr));
        context.startActivity(intent);
    }

    /**
     * Only a failed package lookup yields the empty string; the name is read through the label's
     * resource id.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            //applicationinfo里面包含所需要的资源ID
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            //app名字的资源ID
            int labelRes = applicationInfo.labelRes;
            //返回应用名
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取应用版本号（对外版本）
     */
    public synchronized static String getVersionName(Context context) {
        // Any exception, not just a missing package, is caught and yields the empty string;
        // synchronized locks on the BusinessUtil class.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取应用版本号（内部版本号）
     */
    public synchronized static int getVersionCode(Context context) {
        // Any exception is caught and yields 0; this method also locks on the BusinessUtil class.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getStrOrNoData(Context context, String str) {
        // Null and empty strings are both replaced by R.string.no_data; anything else, including
        // whitespace, is returned as is.
        return TextUtils.isEmpty(str) ? context.getResources().getString(R.string.no_data) : str;
    }

    /**
     * 格式化距离显示,大于1km显示
     */
    public static String getFormatDistance(int distance) {
        String format;
        // The test is strictly greater than 1000, so exactly 1000 stays 1000m, while 1500 becomes
        // 1.5km and 12345 becomes 12.3km. Locale.CHINA keeps the dot as the decimal separator.
        if (distance > 1000) {
            format = String.format(Locale.CHINA, "%1$.1fkm", distance * 1.0 / 1000);
        } else {
            format = String.format(Locale.CHINA, "%1$dm", distance);
        }
        return format;
    }

    public static String getFormatNumber(int distance) {
        String format;
        // Above 10000 the value is shown in units of ten thousand with one decimal: 25000 becomes
        // 2.5万, while 10000 itself prints as 10000.
        if (distance > 10000) {
            format = String.format(Locale.CHINA, "%1$.1f万", distance * 1.0 / 10000);
        } else {
            format = String.format(Locale.CHINA, "%1$d", distance);
        }
        return format;
    }


    /**
     * 格式化音乐
     */
    public static String formatMusicTime(long time) {
        // time is in milliseconds. For 125400, minute is 2 and the remaining 5400 ms rounds to 5
        // seconds, giving 02:05; minutes of 100 or more print in full.
        long minute = time / 60000;
        long seconds = Math.round((time % 60000) / 1000f);
        String minute_str = (minute < 10 ? ("0" + minute) : (minute + "")) + ":";
        String second_str = (seconds < 10 ? ("0" + seconds) : (seconds + ""));
        return minute_str + second_str;
    }

    /**
     * 判断图片是否存在,防止二次加载会闪烁
     */
    public static boolean isExistImgCache(Context context, String imgUrl) {
        boolean isExist;
        try {
            // onlyRetrieveFromCache makes Glide fail instead of downloading, and get() blocks
            // until the lookup ends. Any exception, including a cache miss, is reported as false.
            File imgFIle = GlideApp.with(context)
                    .downloadOnly()
                    .load(imgUrl)
                    .onlyRetrieveFromCache(true)
                    .submit()
                    .get();
            isExist = imgFIle != null;
        } catch (Exception e) {
            isExist = false;
        }
        return isExist;
    }

    /**
     * 跳转原生页面
     */
    public static void jumpNativePage(String jumpUrl, Context context) {
        if (context == null) {
            return;
        }
        try {
            // Uri.parse throws on a null jumpUrl, and startActivity throws when no activity
            // matches the URI; both reach the catch and open the scan screen.
            Uri uri = Uri.parse(jumpUrl);
            if (uri != null) {
                Intent intent = new Intent();
                intent.setData(uri);
                // NEW_TASK lets a non-Activity context start it; SINGLE_TOP reuses the target if
                // it already sits on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            //解析错误，或者没找到跳转页面就跳转二维码扫描
            ARouter.getInstance().build("/common/ScanQRCodeActivity")
                    .navigation();
        }
    }

    /**
     * 根据时间字符串获取Calendar
     *
     * @param strDate 日期时间字符串
     * @return Calendar
     */
    public static Calendar getNoYMDCalendar(String strDate) {
        // Parses with the TimeUtil.dateFormatHM pattern and loads the result into a Calendar in
        // the default time zone and locale.
        Date data = TimeUtil.getDateByFormat(strDate, TimeUtil.dateFormatHM);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        return calendar;
    }

    /**
     * 判断跳转前是否需要先登录
     *
     * @return 需要登录时返回1，否则返回0
     */
    public static int doFrontTaskCheck(int linkType) {
        int code = 0;
        // Only linkType 1 with an empty access token returns 1; any other linkType returns 0 even
        // when logged out.
        if (linkType == 1 && TextUtils.isEmpty(UserConfig.getInstance().getUserBean().getAccessToken())) {
            code = 1;
        }

        return code;
    }

    /**
     * 主页面tab以及H5的控制逻辑
     *
     * @param linkType 1 原生页面，其他 H5页面
     */
    public static void doCommonJob(Context context
            , FragmentManager manager
            , int linkType
            , String jumpUrl
            , String menuH5Url
            , Bundle paramsBundle
            , String menuTitle
            , boolean isJumpNew
            , int frontVerifyId
            , String projectName) {
        // linkType 1 routes jumpUrl through ARouter with paramsBundle; any other value opens
        // menuH5Url in the web screen with menuTitle as its title.
        if (linkType == 1) {
            if (!TextUtils.isEmpty(jumpUrl)) {
                try {
                    ARouter.getInstance().build(jumpUrl)
                            .with(paramsBundle)
                            .navigation();
                } catch (Exception e) {
                    // A navigation that throws falls back to the scan screen, as an empty jumpUrl
                    // does in the branch below.
                    ARouter.getInstance().build("/common/ScanQRCodeActivity")
                            .navigation();
                }
            } else {
                ARouter.getInstance().build("/common/ScanQRCodeActivity")
                        .navigation();
            }
        } else {
            if (!TextUtils.isEmpty(menuH5Url)) {
                // The address and title are passed as the web_url and web_title string extras.
                ARouter.getInstance().build("/common/NormalWebActivity")
                        .withString("web_url", menuH5Url)
                        .withString("web_title", menuTitle)
                        .navigation();
            } else {
                // An empty H5 URL also falls back to the scan screen.
                ARouter.getInstance().build("/common/ScanQRCodeActivity")
                        .navigation();
            }
        }
    }
}
