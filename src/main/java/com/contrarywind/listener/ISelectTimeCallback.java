/*
 * Callback with no arguments, fired when the selected time changes.
 */
package com.contrarywind.listener;

/**
 * 时间选择变化回调
 */

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
