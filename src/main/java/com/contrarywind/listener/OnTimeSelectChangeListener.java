/*
 * Callback receiving the newly selected Date whenever the time changes.
 */
package com.contrarywind.listener;

import java.util.Date;

/**
 * 时间变化监听
 */

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
