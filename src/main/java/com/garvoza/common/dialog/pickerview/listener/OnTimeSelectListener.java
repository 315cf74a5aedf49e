package com.garvoza.common.dialog.pickerview.listener;

import java.util.Date;

/**
 * Answers of the time picker dialog: the confirmed time, or its closing.
 */
public interface OnTimeSelectListener {

    /**
     * Confirm was tapped; the picked time, whose milliseconds are always zero.
     */
    void onTimeSelect(Date date);

    /**
     * The picker closed.
     */
    void onDissmiss();
}
