/*
 * Holds two callback interfaces for reporting taps and long presses on list items by position.
 */
package com.garvoza.home;

import android.view.View;

public class MenuListener {

    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);
    }


    public interface OnRecyclerItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
