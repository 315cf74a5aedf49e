/*
 * Draws one short horizontal line per page of a bound ViewPager, centred in the view. The adapter
 * count decides how many lines appear, and mCurrent, kept current by the page listener, decides
 * which line is bright. The view repaints when a page is selected or the adapter is swapped.
 */
package com.garvoza.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图指示器：每页一条短线，当前页的线高亮，跟随绑定的 ViewPager 变化。
 */
public class LinePageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineWidth;
    private final float mGap;
    private ViewPager mViewPager;
    /**
     * Index of the bright line; if it is at or past the adapter count, no line is bright.
     */
    private int mCurrent;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrent = position;
            invalidate();
        }
    };

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mLineWidth = 12 * density;
        mGap = 4 * density;
        mPaint.setStrokeWidth(2 * density);
    }

    /**
     * viewPager must not be null because it is used at once; the page listener is removed from any
     * previous pager before it is added to the new one.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageListener);
        mViewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                invalidate();
            }
        });
        // Reads the current page directly, because onPageSelected only reports later changes.
        mCurrent = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Example: 3 pages at density 2 give 24 px lines and 8 px gaps, so total = 72 + 16 = 88;
        // in a 200 px wide view x starts at (200 - 88) / 2 = 56.
        float total = count * mLineWidth + (count - 1) * mGap;
        float x = (getWidth() - total) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // 0x80FFFFFF is white at half alpha, used for every page except the current one.
            mPaint.setColor(i == mCurrent ? Color.WHITE : 0x80FFFFFF);
            canvas.drawLine(x, y, x + mLineWidth, y, mPaint);
            x += mLineWidth + mGap;
        }
    }
}
