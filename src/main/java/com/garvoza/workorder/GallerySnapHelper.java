/*
 * Replaces LinearSnapHelper's fling target with the direct neighbour of the item that is currently
 * snapped.
 */
package com.garvoza.workorder;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页滑动：每次滑动停在一个条目上，快速滑动也最多前进或后退一个条目
 */
public class GallerySnapHelper extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(snapView);
        // Reads the velocity along whichever axis the layout manager scrolls.
        int velocity = layoutManager.canScrollVertically() ? velocityY : velocityX;
        // Only the sign of the velocity counts. At item 4, a positive fling targets 5, a negative
        // one targets 3, and zero stays on 4.
        int target = velocity > 0 ? position + 1 : velocity < 0 ? position - 1 : position;
        // Clamps the target into 0 to itemCount - 1. For example, a backward fling at item 0 stays
        // at 0, and a forward fling on the last item stays there.
        return Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
    }
}
