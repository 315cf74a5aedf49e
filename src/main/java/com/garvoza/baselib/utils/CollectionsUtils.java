/*
 * Delegates to the utilcode library's CollectionUtils; isEmpty is true for null or for a
 * collection with no elements.
 */
package com.garvoza.baselib.utils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Collection;

/**
 * 集合判空
 */
public class CollectionsUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return CollectionUtils.isNotEmpty(collection);
    }
}
