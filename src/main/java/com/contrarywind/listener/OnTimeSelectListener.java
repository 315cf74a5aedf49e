/*
 * Callback on confirming a time: the chosen Date and a View.
 */
package com.contrarywind.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选中回调接口
 */

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
