/*
 * Debounces taps: isDoubleClick returns true when called within 300 ms of the previous call, and
 * every call resets the shared timestamp.
 */
package com.garvoza.common.util;

/**
 * 统一处理快速点击事件工具
 */
public class ClickUtils {
    private static long lastClickTime;
    private static final int SPACE_TIME = 300;

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClickTime = (currentTime - lastClickTime) <= SPACE_TIME;
        lastClickTime = currentTime;
        return isClickTime;
    }
}
