/*
 * Callback on confirming options: three indexes plus the triggering View.
 */
package com.contrarywind.listener;

import android.view.View;

/**
 * 条目选中回调接口：当选择框选中确定时回调
 */

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
