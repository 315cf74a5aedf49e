/*
 * Converts dp to pixels, reads screen and status bar sizes, and makes the status bar transparent
 * with content drawn beneath it. translucentStatuBar sets the window flags, and
 * isTranslucentStatuBar reads either form of those flags back. compensateTranslucentStatuBar uses
 * that check and the status bar height to push a view below the bar.
 */
package com.garvoza.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕尺寸、透明状态栏相关工具类
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimen; a resource id of 0 means it was not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // The fallback is 24dp, for example 72px at density 3.
        return dip2px(context, 24);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下面；在 setContentView 之前调用
     */
    public static void translucentStatuBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the translucent flag is cleared in favour of a transparent
            // status bar color, which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The layout flags
            // let content extend under the bar. Before KitKat, nothing changes.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 内容是否延伸到了状态栏下面
     */
    public static boolean isTranslucentStatuBar(Activity activity) {
        Window window = activity.getWindow();
        // True for either setup that translucentStatuBar applies: the KitKat flag or, on Lollipop
        // and later, layout-fullscreen visibility.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    /**
     * 透明状态栏时给 view（一般是标题栏）让出状态栏的高度：
     * isMargin 为 false 时加到顶部内边距上（固定高度的 view 同时加高），为 true 时加到顶部外边距上
     */
    public static void compensateTranslucentStatuBar(Activity activity, View view, boolean isMargin) {
        if (view == null || !isTranslucentStatuBar(activity)) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (isMargin) {
            // If the layout params have no margins, the view is left unchanged.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += statusBarHeight;
                view.setLayoutParams(lp);
            }
            return;
        }
        // Only a fixed height above 0 is raised; MATCH_PARENT and WRAP_CONTENT are negative
        // constants and are left alone. Example: a 144px bar with a 72px status bar becomes 216px
        // and gets 72px more top padding, so its content area stays 144px. Each call adds the
        // height again.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
