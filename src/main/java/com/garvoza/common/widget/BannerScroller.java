/*
 * Makes every scroll run for mDuration milliseconds, whatever duration the caller asks for.
 */
package com.garvoza.common.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller for a banner ViewPager whose page changes always take the duration set here.
 */
public class BannerScroller extends Scroller {

    /**
     * In milliseconds; 800 until setDuration changes it.
     */
    private int mDuration = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Applies to scrolls started after this call.
     */
    public void setDuration(int time) {
        mDuration = time;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is dropped, so ViewPager's own distance-based timing never
        // applies.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
