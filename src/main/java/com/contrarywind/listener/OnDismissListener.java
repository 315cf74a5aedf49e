/*
 * Dismiss callback for the picker view, receiving a single Object.
 */
package com.contrarywind.listener;

/**
 * PickerView dismiss的监听
 */

public interface OnDismissListener {
    void onDismiss(Object o);
}
