/*
 * Turns the banner's pages on a timer by posting one Runnable to the view's own message queue.
 * Every path that starts the timer goes through schedule(), and schedule() cancels any pending
 * turn first, so at most one turn is queued at a time. Attaching to the window starts the timer,
 * detaching stops it, and a touch pauses it until the finger is released.
 */
package com.garvoza.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 首页轮播图：每隔 delayTime 毫秒自动翻到下一页，最后一页之后回到第一页；手指按住时暂停。
 */
public class BannerViewPager extends ViewPager {
    /**
     * Zero or a negative value stops automatic turning, because schedule() then only cancels.
     */
    private long mDelayTime = 3000L;
    private boolean mAttached;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps around: with 4 pages and page 3 showing, (3 + 1) % 4 gives 0.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Re-posts even with fewer than two pages, so turning starts by itself once an adapter
            // with more pages is set.
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 翻页间隔（毫秒）
     */
    public void setDelayTime(long delayTime) {
        mDelayTime = delayTime;
        schedule();
    }

    private void schedule() {
        removeCallbacks(mTurnTask);
        if (mAttached && mDelayTime > 0) {
            postDelayed(mTurnTask, mDelayTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurnTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Releasing restarts the full delay rather than resuming the old countdown.
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // With the flag cleared, later schedule() calls only cancel, so no turn is queued while
        // the view is off the window.
        mAttached = false;
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }
}
