/*
 * Static helpers the app's screens call for navigation and small formatting jobs. Most navigation
 * goes through ARouter. Links become Postcards through RouterMapping.transform, and AppManager's
 * task record decides which launch flags to use. Many dead ends, such as a missing Postcard, an
 * empty link or a failed navigation, fall back to the ScanQRCodeActivity route or a toast.
 * Login-gated jumps read the access token from UserConfig and call reLogin(), which clears the
 * stored user before opening the login page. The rest wraps camera capture, dialling, package info
 * lookups, Glide cache checks and text formatting.
 */
package com.garvoza.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.blankj.utilcode.util.ToastUtils;
import com.garvoza.baselib.GlideApp;
import com.garvoza.baselib.bean.CommonDialogInfo;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.manager.AppManager;
import com.garvoza.baselib.utils.PictureUtils;
import com.garvoza.baselib.utils.TimeUtil;
import com.garvoza.baselib.utils.ToastUitl;
import com.garvoza.common.R;
import com.garvoza.common.common.scheme.RouterMapping;
import com.garvoza.common.fragment.CommonDialogFragment;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BusinessUtil {

    public static void jumpMain( Context context ) {
        jumpMain(context, null);
    }

    /**
     * When AppManager reports a main page already in the task, SINGLE_TOP plus CLEAR_TOP bring
     * that instance forward and finish everything above it instead of stacking a second one.
     * NEW_TASK is set on both paths so a non-Activity context can start it, and the callback,
     * possibly null, is handed to ARouter unchanged.
     */
    public static void jumpMain( Context context, NavigationCallback callback ) {
        if (AppManager.getAppManager().activityExistTask("/app/MainActivity")) {
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(context, callback);
        } else {
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context, callback);
        }
    }

    /**
     * 重新登录
     *
     * @param activity    当前 Activity
     * @param requestCode 按需填入 requestCode
     */
    public static void reLogin( Activity activity, int requestCode ) {
        // Every reLogin overload clears the user before navigating, so the login page opens only
        // after that state is gone.
        UserConfig.getInstance().clearUser();
        // With a login page already in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking another login page. requestCode is sent on both paths so this
        // activity's onActivityResult receives the login result.
        if (!AppManager.getAppManager().activityExistTask("/app/LoginActivity")) {
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .navigation(activity, requestCode);
        } else {
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(activity, requestCode);
        }
    }

    /**
     * 重新登录
     *
     * @param activity            当前 Activity
     * @param requestCode         按需填入 requestCode
     * @param shouldJumpMainIfPop 登录后需要转回首页时应该填入 true
     */
    public static void reLogin( Activity activity, int requestCode, boolean shouldJumpMainIfPop ) {
        UserConfig.getInstance().clearUser();
        if (!AppManager.getAppManager().activityExistTask("/app/LoginActivity")) {
            // The extra_should_jump_main boolean is attached on both paths so the login page gets
            // it whichever launch route is taken.
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .withBoolean("extra_should_jump_main", shouldJumpMainIfPop)
                    .navigation(activity, requestCode);
        } else {
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withBoolean("extra_should_jump_main", shouldJumpMainIfPop)
                    .navigation(activity, requestCode);
        }
    }

    /**
     * 重新登录
     *
     * @param fragment    当前 Fragment
     * @param requestCode 按需填入 requestCode
     */
    public static void reLogin( Fragment fragment, int requestCode ) {
        UserConfig.getInstance().clearUser();
        // LogisticsCenter.completion fills in the route information, so getDestination returns the
        // login Activity class. Without this call the destination would not be set.
        Postcard postcard = ARouter.getInstance().build("/app/LoginActivity");
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        // A plain Intent is built so fragment.startActivityForResult can be used, which delivers
        // the result to this fragment's onActivityResult and not only to the host activity's.
        Intent intent = new Intent(fragment.getContext(), destination);
        if (AppManager.getAppManager().activityExistTask("/app/LoginActivity")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 重新登录
     *
     * @param fragment            当前 Fragment
     * @param requestCode         按需填入 requestCode
     * @param shouldJumpMainIfPop 登录后需要转回首页时应该填入 true
     */
    public static void reLogin( Fragment fragment, int requestCode, boolean shouldJumpMainIfPop ) {
        UserConfig.getInstance().clearUser();
        Postcard postcard = ARouter.getInstance().build("/app/LoginActivity");
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(fragment.getContext(), destination);
        // The flag goes on the Intent directly because no Postcard navigation happens in this
        // overload.
        intent.putExtra("extra_should_jump_main", shouldJumpMainIfPop);
        if (AppManager.getAppManager().activityExistTask("/app/LoginActivity")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 重新登录
     */
    public static void reLogin() {
        // With no caller context ARouter starts the page from the application context, which needs
        // NEW_TASK on both paths. CLEAR_TOP is added only when a login page already exists.
        UserConfig.getInstance().clearUser();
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
     * 设置照相获取图片
     */
    public static File openCamera( Activity activity, int requestCode ) {
        // Keep the returned File, because the camera writes the photo into it through
        // EXTRA_OUTPUT. A null return means no camera app handles the intent and nothing was
        // started.
        File file = PictureUtils.getTakePictureFile();
        Uri fileUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = activity.getApplicationContext().getPackageName() + ".provider";
            fileUri = FileProvider.getUriForFile(activity, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // resolveActivity checks that some app handles ACTION_IMAGE_CAPTURE, because
        // startActivityForResult would throw if none does.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            activity.startActivityForResult(intent, requestCode);
            return file;
        } else {
            return null;
        }
    }

    /**
     * 使用自己的相机------前置相机
     */
    public static File openCameraFace( Activity activity, int requestCode ) {
        File file = PictureUtils.getTakePictureFile();
        Uri fileUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = activity.getApplicationContext().getPackageName() + ".provider";
            fileUri = FileProvider.getUriForFile(activity, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // The CAMERA_FACING extra asks for the front camera and only has an effect in camera
            // apps that read it. Otherwise this method behaves exactly like openCamera.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            activity.startActivityForResult(intent, requestCode);
            return file;
        } else {
            return null;
        }
    }

    /**
     * 获取一个空的 Uri 对象
     *
     * @return 默认 Uri 对象
     */
    public static Uri getRandomFileUri() {
        // Unlike in openCamera, this Uri is never wrapped in a FileProvider content Uri.
        return Uri.fromFile(PictureUtils.getTakePictureFile());
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param context 上下文
     * @param phone   电话号码
     */
    public static void callPhone(Context context, FragmentManager fm, final String phone) {
        // The title is the call_phone_title format string with the number filled in, so that
        // resource needs one string placeholder.
        CommonDialogInfo dialogInfo = new CommonDialogInfo.Builder()
                .setTitle(String.format(context.getString(R.string.call_phone_title), phone))
                .build();
        // For a fragment route ARouter returns the fragment instance, which is cast here. The
        // dialog info travels as the common_dialog_info Parcelable argument.
        CommonDialogFragment dialog = (CommonDialogFragment) ARouter.getInstance()
                .build("/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment")
                .withParcelable("common_dialog_info", dialogInfo)
                .navigation();
        dialog.setOnClickLeftListener(() -> dialog.finish());
        // The dialer opens only for a non-empty number. ACTION_DIAL fills in the number without
        // placing the call, so no call permission is involved, and NEW_TASK lets a non-Activity
        // context start it. The dialog closes in either case.
        dialog.setOnClickRightListener(() -> {
            if (!TextUtils.isEmpty(phone)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            dialog.finish();
        });
        // getFragmentTag supplies the tag the dialog is added under in fm.
        dialog.show(fm, dialog.getFragmentTag());
    }


    /**
     * 打开系统浏览器
     */
    public static void startSystemBrowser( Context context, String url ) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context open the url, and the system chooses which app
        // handles the VIEW intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * 获取应用程序的名称
     */
    public static String getAppName( Context context ) {
        // The empty string is what callers get when the package lookup fails.
        String tag = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // labelRes is the resource id of the application label and is resolved through the
            // app's own resources.
            int labelRes = packInfo.applicationInfo.labelRes;
            tag = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return tag;
    }

    /**
     * 获取当前 APP 版本名称
     */
    public static synchronized String getVersionName( Context context ) {
        // Any exception falls back to an empty name. Being synchronized, this method shares the
        // class lock with getVersionCode.
        String versionName = "";
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取当前 APP 版本号
     */
    public static synchronized int getVersionCode( Context context ) {
        // Any exception falls back to 0.
        int versionCode = 0;
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode =  packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 处理获取的字符串
     */
    public static String getStrOrNoData( Context context, String text ) {
        if (TextUtils.isEmpty(text)) {
            return context.getResources().getString(R.string.no_data);
        } else {
            return text;
        }
    }

    /**
     * 将距离格式化成 km/m
     */
    public static String getFormatDistance( int distance ) {
        // Only distances strictly above 1000 switch to km with one decimal: 1500 gives "1.5km",
        // while 1000 gives "1000m". Locale.CHINA keeps the decimal point a dot.
        if (distance > 1000) {
            return String.format(Locale.CHINA, "%1$.1fkm", (double) distance * 1.0 / 1000.0);
        }
        return String.format(Locale.CHINA, "%1$dm", distance);
    }

    /**
     * 将数字格式化成整数/万
     */
    public static String getFormatNumber( int number ) {
        // Only numbers strictly above 10000 are shown in units of 万 with one decimal: 12345 gives
        // "1.2万", while 10000 stays "10000".
        if (number > 10000) {
            return String.format(Locale.CHINA, "%1$.1f万", (double) number * 1.0 / 10000);
        }
        return String.format(Locale.CHINA, "%1$d", number);
    }

    /**
     * 获取格式化后的时间字符串
     */
    public static String formatMusicTime( long mill ) {
        // Whole minutes come from integer division and seconds from the rounded remainder, each
        // padded with a zero below 10. For example, 65400 ms gives 1 minute and 5.4 rounded to 5
        // seconds, so "01:05".
        long mintue = mill / (1000 * 60);
        long second = Math.round((float) (mill % (1000 * 60)) / 1000);
        String result = mintue < 10 ? "0" + mintue + ":" : mintue + ":";
        result += second < 10 ? "0" + second : second + "";
        return result;
    }

    /**
     * 判断图片缓存是否存在
     */
    public static boolean isExistImgCache( Context context, String imgUrl ) {
        boolean isExist = false;
        try {
            // onlyRetrieveFromCache makes Glide fail instead of downloading when the url is not
            // cached, and get() blocks the calling thread until Glide answers. A cache miss or any
            // other failure lands in the catch and yields false.
            File file = GlideApp.with(context).downloadOnly().load(imgUrl).onlyRetrieveFromCache(true).submit().get();
            if (file != null) {
                isExist = true;
            } else {
                isExist = false;
            }
        } catch (Exception e) {
            isExist = false;
        }
        return isExist;
    }

    /**
     * 前端任务检查
     *
     * @param needLogin 是否需要登录
     * @return 1 表示需要登录但未登录，否则为 0
     */
    public static int doFrontTaskCheck( int needLogin ) {
        // Any needLogin value other than 1 returns 0 without reading the stored user.
        if (needLogin == 1) { // 需要登录
            if (TextUtils.isEmpty(UserConfig.getInstance().getUserBean().getAccessToken())) {
                // 未登录
                return 1;
            }
        } // 无需登录不做处理

        return 0;
    }

    /**
     * 公共跳转，根据 jumpType 选择
     *
     * @param context       当前页面的 Context
     * @param supportFM     当前页面的 FragmentManager
     * @param jumpType      打开链接类型（1: 打开原生，其他: 打开 Web）
     * @param arouterPath   原生页面 Arouter 路径
     * @param webUrl        Web URL
     * @param paramBundle   跳转原生页面参数
     * @param from          打开 Web 页面时作为页面标题
     * @param shouldLogin   未使用
     * @param requestCode   未使用
     * @param callBackEvent 未使用
     */
    public static void doCommonJob(
            Context context, FragmentManager supportFM,
            int jumpType, String arouterPath,
            String webUrl, Bundle paramBundle,
            String from, boolean shouldLogin,
            int requestCode, String callBackEvent) {
        // An empty path, or any exception thrown while building or navigating the native route,
        // ends on the ScanQRCodeActivity route.
        if (jumpType == 1) {
            if (!TextUtils.isEmpty(arouterPath)) {
                try {
                    ARouter
                            .getInstance()
                            .build(arouterPath)
                            .with(paramBundle)
                            .navigation();
                } catch (Exception e) {
                    ARouter
                            .getInstance()
                            .build("/common/ScanQRCodeActivity")
                            .navigation();
                }
            } else {
                ARouter
                        .getInstance()
                        .build("/common/ScanQRCodeActivity")
                        .navigation();
            }
        } else { // 打开 Web
            // An empty webUrl falls back to the same ScanQRCodeActivity route.
            if (!TextUtils.isEmpty(webUrl)) {
                ARouter
                        .getInstance()
                        .build("/common/NormalWebActivity")
                        .withString("web_url", webUrl)
                        .withString("web_title", from)
                        .navigation();
            } else {
                ARouter
                        .getInstance()
                        .build("/common/ScanQRCodeActivity")
                        .navigation();
            }
        }
    }

    public static void doCommonJob(
            Context context, FragmentManager supportFM,
            int jumpType, String arouterPath,
            String webUrl) {
        // Shortcut with no parameter Bundle and an empty title, passing false, -1 and an empty
        // string for the trailing arguments.
        doCommonJob(context, supportFM, jumpType, arouterPath, webUrl, null, "", false, -1, "");
    }

    /**
     * 公共跳转，根据 jumpType 选择（1: 打开 Web，其他: 打开原生）
     */
    public static void jumpPage(int needLogin,
                                int jumpType,
                                String arouterPath, String webUrl, boolean showWebShare, String webTitle,
                                String webShareTitle, String webDescription, String webShareImageUrl,
                                Context context, String toKenURL) {
        // The login gate runs first. When login is required and the access token is empty,
        // reLogin() opens the login page and this call returns without jumping.
        if (needLogin == 1) {
            String accessToken = UserConfig.getInstance().getUserBean().getAccessToken();
            if (TextUtils.isEmpty(accessToken)) {
                reLogin();
                return;
            }
        }
        // Here jumpType 1 means web, the reverse of doCommonJob. An empty webUrl returns silently,
        // and a link not starting with http only shows a toast.
        if (jumpType == 1) {
            if (!TextUtils.isEmpty(webUrl)) {
                if (webUrl.startsWith("http") || webUrl.startsWith("https")) {
                    jumpWebPage(showWebShare, webUrl, webTitle, webShareTitle,
                            webDescription, webShareImageUrl, context);
                } else {
                    ToastUtils.showShort("功能正在开发。。");
                }
            } else {
                return;
            }
        } else { // 打开原生
            // Native paths go through jumpArouterPage, which shows a toast when
            // RouterMapping.transform returns no Postcard.
            if (!TextUtils.isEmpty(arouterPath)) {
                jumpArouterPage(arouterPath, context);
            } else {
                ToastUtils.showShort("功能正在开发。。");
                return;
            }
        }
    }

    /**
     * 公共跳转，根据 url 选择
     */
    public static void jumpPage(int needLogin,
                                boolean showWebShare,
                                String url,
                                String webTitle,
                                String webShareTitle,
                                String webDescription,
                                String webShareImageUrl,
                                Context context) {

        // An empty url is rejected with the config_error toast before the login check, so it never
        // triggers reLogin.
        if (TextUtils.isEmpty(url)) {
            ToastUitl.showShort(context, R.string.config_error);
            return;
        }
        if (needLogin == 1) {
            String accessToken = UserConfig.getInstance().getUserBean().getAccessToken();
            if (TextUtils.isEmpty(accessToken)) {
                reLogin();
                return;
            }
        }

        // The prefix alone picks the target: http and https links open as web pages, and
        // everything else goes to jumpArouterPage as a route string.
        if (url.startsWith("http") || url.startsWith("https")) {
            jumpWebPage(showWebShare, url, webTitle, webShareTitle, webDescription, webShareImageUrl, context);
        } else {
            jumpArouterPage(url, context);
        }
    }

    /**
     * 根据 type 和 url，显示对应的页面
     *
     * @param type 页面类型，仅处理 0
     * @param url  链接
     */
    public static void jumpPage(int type, String url, Context context) {
        // Only type 0 does anything; other types return without feedback. Within type 0, both
        // links not starting with http and empty links end on the ScanQRCodeActivity route.
        if (type == 0) {
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    // Web pages opened from here hide the share button and pass empty title and
                    // share fields.
                    jumpWebPage(false, url, "", "", "", "", context);
                } else {
                    ARouter
                            .getInstance()
                            .build("/common/ScanQRCodeActivity")
                            .navigation();
                }
            } else {
                ARouter
                        .getInstance()
                        .build("/common/ScanQRCodeActivity")
                        .navigation();
            }
        }
    }

    /**
     * 跳转到 ArouterPage
     */
    public static void jumpArouterPage(String arouterPath, Context context) {
        // A null context stops before routing, since the toast fallback needs one.
        if (context == null) {
            return;
        }
        Postcard arouterPage = RouterMapping.transform(arouterPath);
        if (arouterPage != null) {
            arouterPage.navigation();
        } else {
            ToastUitl.showShort(context, "功能正在开发。。");
        }
    }

    /**
     * 根据 url，跳转到 Native 页面
     *
     * @param url 原生链接
     */
    public static void jumpNativePage(String url, Context context) {
        if (context == null) {
            return;
        }
        // 根据 url 判断具体页面
        Uri nativePage;
        Intent jumpIntent = null;
        // The url becomes the data of an implicit Intent, so an Activity whose intent filter
        // matches it is opened. Any exception, such as no matching Activity or a null url, is
        // caught and sends the user to the ScanQRCodeActivity route.
        try {
            nativePage = Uri.parse(url);
            if (nativePage != null) {
                jumpIntent = new Intent();
                jumpIntent.setData(nativePage);
                // NEW_TASK allows a non-Activity context, and SINGLE_TOP reuses the target when it
                // is already on top.
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(jumpIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ARouter
                    .getInstance()
                    .build("/common/ScanQRCodeActivity")
                    .navigation();
        }
    }

    /**
     * @param showWebShare 是否显示 webview 右上角的分享按钮
     */
    public static void jumpWebPage(boolean showWebShare,
                                   String url,
                                   String webTitle,
                                   String webShareTitle,
                                   String webDescription,
                                   String webShareImageUrl,
                                   Context context) {
        // Unlike AppLinkUtil.jumpWebPage, which only turns the share button off, this version also
        // forwards the title, share title, description and thumbnail url as extras. A null
        // Postcard falls back to the ScanQRCodeActivity route.
        Postcard postcard = RouterMapping.transform(url);
        if (postcard != null) {
            postcard.withString("web_title", webTitle)
                    .withString("web_share_title", webShareTitle)
                    .withString("web_description", webDescription)
                    .withString("web_thumb_image_rul", webShareImageUrl)
                    .withBoolean("web_show_share_btn", showWebShare)
                    .navigation();
        } else {
            ARouter
                    .getInstance()
                    .build("/common/ScanQRCodeActivity")
                    .navigation();
        }
    }

    /**
     * 生成一个没有 YMD 的 Calendar 对象
     */
    public static Calendar getNoYMDCalendar(String time) {
        // The string is parsed with TimeUtil.dateFormatHM. setTime then overwrites every field of
        // the current-time Calendar, so year, month and day are whatever the parsed Date carries,
        // not today's.
        Date date = TimeUtil.getDateByFormat(time, TimeUtil.dateFormatHM);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

}
