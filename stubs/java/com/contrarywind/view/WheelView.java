// Stand-in for Android-PickerView's WheelView (com.contrarywind, the part the project's copy lacks),
// which no registry serves: only the members this project calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.NewWheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnNewItemSelectedListener;

/**
 * A vertical wheel over a NewWheelAdapter. The selected item sits in the centre row between two
 * divider lines; dragging or flinging moves the items and the wheel settles on the nearest one,
 * then reports it to the OnNewItemSelectedListener. A tap on an outer row brings that row to the
 * centre.
 */
public class WheelView extends View {

    /**
     * The library draws its items on a curved drum, and the item count drives its height; this
     * stub draws flat rows and measures exactly seven of them.
     */
    private static final int VISIBLE_ITEMS = 7;

    @SuppressWarnings("rawtypes")
    private NewWheelAdapter mAdapter;
    private OnNewItemSelectedListener mListener;
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    private float mLineSpacingMultiplier = 1.6f;
    private boolean mCyclic = false;
    private String mLabel;
    /**
     * Position of the centre row in items; a whole number when the wheel rests.
     */
    private float mPosition = 0;
    private boolean mMoving = false;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mPaintOuter.setColor(0xFFA8A8A8);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mPaintCenter.setColor(0xFF2A2A2A);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintDivider.setColor(0xFFD5D5D5);
        mPaintDivider.setStrokeWidth(density);
        setTextSize(20);
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mMoving = true;
                mPosition = clamp(mPosition + distanceY / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int h = itemHeight();
                int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = mCyclic ? Integer.MAX_VALUE / 2 : Math.max(0, (count() - 1) * h);
                mMoving = true;
                mScroller.fling(0, Math.round(mPosition * h), 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = (int) Math.floor((e.getY() - getHeight() / 2f) / itemHeight() + 0.5f);
                mMoving = true;
                smoothScrollTo(Math.round(mPosition) + rows);
                return true;
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(NewWheelAdapter adapter) {
        mAdapter = adapter;
        mPosition = clamp(0);
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("rawtypes")
    public NewWheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnNewItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mMoving = false;
        mPosition = clamp(index);
        invalidate();
    }

    /**
     * The item in the centre row (nearest one while the wheel moves); 0 when the wheel is empty.
     */
    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(mPosition);
        if (mCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        if (size > 0) {
            // Sizes are scaled here by scaledDensity, so the user's font-scale setting changes
            // them; the library's WheelView multiplies by density, which ignores font scale.
            float px = size * getResources().getDisplayMetrics().scaledDensity;
            mPaintOuter.setTextSize(px);
            mPaintCenter.setTextSize(px);
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int color) {
        mPaintOuter.setColor(opaque(color));
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mPaintCenter.setColor(opaque(color));
        invalidate();
    }

    public void setDividerColor(int color) {
        mPaintDivider.setColor(opaque(color));
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            mLineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextCenterBold(boolean bold) {
        mPaintCenter.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        invalidate();
    }

    /**
     * Unit shown after the centre item, e.g. "年".
     */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int itemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        return Math.max(1, (int) ((fm.descent - fm.ascent) * mLineSpacingMultiplier));
    }

    private float clamp(float position) {
        if (mCyclic) {
            return position;
        }
        return Math.max(0, Math.min(Math.max(0, count() - 1), position));
    }

    private void smoothScrollTo(int index) {
        int h = itemHeight();
        int from = Math.round(mPosition * h);
        int to = Math.round(clamp(index) * h);
        mScroller.startScroll(0, from, 0, to - from, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settle();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mPosition = clamp(mScroller.getCurrY() / (float) itemHeight());
            postInvalidateOnAnimation();
            if (mScroller.isFinished()) {
                settle();
            }
        }
    }

    /**
     * Snaps to the nearest item, then reports it once the wheel rests there.
     */
    private void settle() {
        if (!mMoving) {
            return;
        }
        int nearest = Math.round(mPosition);
        if (Math.abs(mPosition - nearest) > 0.001f) {
            smoothScrollTo(nearest);
            return;
        }
        mMoving = false;
        mPosition = clamp(nearest);
        invalidate();
        if (mListener != null) {
            mListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @SuppressWarnings("unchecked")
    private String textAt(int index) {
        Object item = mAdapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text == null ? "" : text;
        }
        if (item instanceof Integer) {
            return String.format("%02d", (Integer) item);
        }
        return item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, mPaintDivider);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, mPaintDivider);
        if (count == 0) {
            return;
        }
        int first = (int) Math.floor(mPosition) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(mPosition) + VISIBLE_ITEMS / 2 + 1;
        int current = Math.round(mPosition);
        for (int i = first; i <= last; i++) {
            int index = i;
            if (mCyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float rowCenter = centerY + (i - mPosition) * h;
            Paint paint = i == current ? mPaintCenter : mPaintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            String text = textAt(index);
            if (i == current && mLabel != null) {
                text = text + mLabel;
            }
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    /**
     * A colour given as 0xRRGGBB without alpha (as the project's pickers pass them) is taken as
     * opaque; fully transparent 0 stays transparent.
     */
    private static int opaque(int color) {
        // The library hands the colour to the Paint unchanged, so a 0xRRGGBB value with no alpha
        // would draw invisible there; this stub makes it opaque instead.
        return (color != Color.TRANSPARENT && Color.alpha(color) == 0) ? (color | 0xFF000000) : color;
    }
}
