/*
 * Gives every RecyclerView item a left gap of space pixels, except items whose position is a
 * multiple of spanCount, which are the first in each row. Other sides stay zero.
 */
package com.garvoza.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 定义RecycleView ItemView 之间的间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private int mSpace;
    private int mCount;
    public SpaceItemDecoration(int spanCount, int space) {
        this.mSpace = space;
        this.mCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = mSpace;
        //每行第一个不设左间距
        int position = parent.getChildLayoutPosition(view);
        // With spanCount 3, positions 0, 3 and 6 get no gap. A spanCount of 0 would throw
        // ArithmeticException here.
        if (position % mCount == 0) {
            outRect.left = 0;
        }
    }
}
