/*
 * A RecyclerView.ItemDecoration that reserves space after each item in getItemOffsets and paints
 * the divider drawable into that same strip in onDraw. The drawable comes from the theme's
 * listDivider attribute unless setDrawable replaces it. hasDivider decides per child, so offsets
 * and drawing skip the same items. Orientation is fixed at construction: VERTICAL draws lines
 * under items, HORIZONTAL draws lines to their right.
 */
package com.garvoza.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线（同 DividerItemDecoration），可选最后一项后面是否也画分割线（默认不画）
 */
public class LineDividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Null when the theme defines no listDivider; then nothing is drawn and all offsets are zero.
     */
    private Drawable mDivider;
    private final int mOrientation;
    private boolean mNeedLastItem;
    /**
     * Reused for every child's bounds, so drawing allocates no new Rect.
     */
    private final Rect mBounds = new Rect();

    public LineDividerItemDecoration(Context context, int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * Both the offsets and the painting read the new drawable's intrinsic size from the next
     * layout and draw on.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    /**
     * 最后一项后面是否也画分割线
     */
    public void setNeedLastItem(boolean needLastItem) {
        mNeedLastItem = needLastItem;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        if (mNeedLastItem) {
            return true;
        }
        // Only the last adapter item loses its divider. Views with no adapter position, such as
        // ones being removed, keep it, and so do lists without an adapter.
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == RecyclerView.NO_POSITION || position < adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        // With clipToPadding the line spans the padded width and the canvas is clipped to the
        // padded area, so lines of partly scrolled items don't paint over padding. Otherwise the
        // line spans the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY makes the line follow items moved by animations. The line fills
            // the bottom strip of intrinsic height that getItemOffsets reserved.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // Same as the vertical case turned sideways: the line takes the right edge, shifted by
            // translationX, and is the intrinsic width wide.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Uses the same hasDivider test as drawing, so an item that gets no line also gets no
        // empty gap.
        if (mDivider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            // Space goes only below (vertical) or to the right (horizontal), never before the
            // first item.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
