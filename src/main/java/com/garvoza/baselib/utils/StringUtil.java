/*
 * Joins with a bare comma and no spaces: the list a, b becomes "a,b".
 */
package com.garvoza.baselib.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 列表用逗号连成一个字符串，空列表为 ""
     */
    public static String listToString(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(",", list);
    }
}
