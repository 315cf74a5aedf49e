/*
 * Callback receiving the index of a newly selected wheel item.
 */
package com.contrarywind.listener;

public interface OnNewItemSelectedListener {

    void onItemSelected(int index);
}
