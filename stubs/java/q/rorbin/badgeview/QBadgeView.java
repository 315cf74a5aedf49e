/*
 * Stand-in for BadgeView (q.rorbin.badgeview, "QBadgeView"), which is not served by any registry.
 * Only the members this app calls; own code. (The library's R class stays in src/main/java.)
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws a red badge with the count over its target view. bindTarget puts the target and the badge
 * into a FrameLayout that takes the target's place in its parent. A count of 0 draws nothing.
 */
public class QBadgeView extends View implements Badge {
    private int mBadgeNumber;
    private float mTextSize;
    private int mGravity = Gravity.END | Gravity.TOP;
    private boolean mShowShadow = true;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();

    public QBadgeView(Context context) {
        super(context);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        mBackgroundPaint.setColor(Color.parseColor("#FFE84E40"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        updateShadow();
    }

    /**
     * Shows the badge over {@code targetView}; a target without a parent gets no badge.
     */
    public Badge bindTarget(View targetView) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (targetView == null || !(targetView.getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup parent = (ViewGroup) targetView.getParent();
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        parent.removeView(targetView);
        FrameLayout container = new FrameLayout(getContext());
        // siblings placed relative to the target (RelativeLayout, ConstraintLayout) now find the container
        container.setId(targetView.getId());
        container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextSize = isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        updateShadow();
        invalidate();
        return this;
    }

    private void updateShadow() {
        if (mShowShadow) {
            mBackgroundPaint.setShadowLayer(2f, 0f, 1f, Color.argb(80, 0, 0, 0));
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float padding = mTextSize * 0.4f;
        float height = mTextBounds.height() + padding * 2;
        float width = Math.max(height, mTextBounds.width() + padding * 2);
        float left;
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            left = 0;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2;
        } else {
            left = getWidth() - width;
        }
        float top;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - height;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2;
        } else {
            top = 0;
        }
        canvas.drawRoundRect(left, top, left + width, top + height, height / 2, height / 2, mBackgroundPaint);
        canvas.drawText(text, left + width / 2, top + height / 2 + mTextBounds.height() / 2f, mTextPaint);
    }
}
