/*
 * Static helpers that format and parse dates. Each call builds its own SimpleDateFormat with
 * Locale.CHINA, since a SimpleDateFormat must not be shared across threads.
 */
package com.garvoza.baselib.utils;

import com.garvoza.baselib.constant.CommonConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtil {

    public static String dateFormatHM = "HH:mm";
    public static String dateFormatYMDHM = "yyyy-MM-dd HH:mm";

    /**
     * 按格式解析时间字符串，解析不了返回 null
     */
    public static Date getDateByFormat(String date, String format) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // A ParseException gives null. parse reads from the start of the string and may ignore
            // trailing text.
            return sdf.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 当前时间按格式输出
     */
    public static String getCurrentDay(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /**
     * 往前数 monthsBefore 个月的年月，如 2024-05；0 为本月
     */
    public static String getMonthDate(int monthsBefore) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before moving back, so only the year and month change; a negative
        // count moves forward.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -monthsBefore);
        return new SimpleDateFormat(CommonConstants.date_format, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 毫秒时长格式化为 时:分:秒，如 01:05:09
     */
    public static String format(long millis) {
        // Negative durations count as 0, and hours are not wrapped at 24, so 90000000 ms gives
        // 25:00:00. As a worked case, 3909000 ms is 3909 s, which is 1 h, 5 min and 9 s.
        long totalSeconds = Math.max(millis, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
