package com.garvoza.workorder;

import android.view.View;

/**
 * Holds the click, long-click and show-photo callback interfaces used by the photo adapter.
 */
public class MenuListener {

    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);
    }


    public interface OnRecyclerItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemClickListenerForShow {
        void onItemClickForShow(View view, int position);
    }
}
