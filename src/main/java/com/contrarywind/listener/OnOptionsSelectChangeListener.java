/*
 * Callback with three option indexes, fired whenever the selection changes.
 */
package com.contrarywind.listener;

/**
 * 条目选中回调接口：当选择框选中条目发生变化的时候
 */

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
