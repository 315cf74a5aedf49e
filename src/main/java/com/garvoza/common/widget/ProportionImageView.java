/*
 * Measures the height from the measured width and a height-to-width ratio. The ratio comes from
 * the piv_proportion attribute, or else from the drawable's intrinsic size. Without a usable ratio
 * it measures like a plain ImageView.
 */
package com.garvoza.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garvoza.common.R;

/**
 * ImageView whose height follows its width: height = width * piv_proportion, or, when no
 * proportion is set, the width:height ratio of the image it shows.
 */
public class ProportionImageView extends AppCompatImageView {

    /**
     * Height divided by width; 0 or less means unset.
     */
    private float mProportion;

    public ProportionImageView(Context context) {
        this(context, null);
    }

    public ProportionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProportionImageView);
        // Defaults to 0 when the attribute is absent.
        mProportion = a.getFloat(R.styleable.ProportionImageView_piv_proportion, 0f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size from the spec whatever its mode, and ignores the height spec whenever a
        // ratio applies.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        float proportion = mProportion;
        Drawable drawable = getDrawable();
        if (proportion <= 0 && drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Example: a 400 x 300 image gives 300 / 400 = 0.75.
            proportion = drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth();
        }
        if (proportion > 0 && width > 0) {
            // Example: width 1080 at 0.75 gives 810.
            setMeasuredDimension(width, Math.round(width * proportion));
        } else {
            // Reached when the width is zero or there is no ratio, such as a missing drawable or
            // one with no intrinsic size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
