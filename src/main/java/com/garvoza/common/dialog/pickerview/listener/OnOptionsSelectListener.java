package com.garvoza.common.dialog.pickerview.listener;

/**
 * Answers of the options picker dialog: the confirmed wheel positions, or its closing.
 */
public interface OnOptionsSelectListener {

    /**
     * Confirm was tapped; the positions of the three wheels (0 for a wheel that is not shown).
     */
    void onOptionsSelect(int options1, int options2, int options3);

    /**
     * The picker closed.
     */
    void onDissmiss();
}
