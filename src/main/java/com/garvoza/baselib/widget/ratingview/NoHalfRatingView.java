/*
 * Builds one star from the my_rating1 layout and redraws its iv_star image by state, with no half
 * star, so the half state shows a full star.
 */
package com.garvoza.baselib.widget.ratingview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvoza.baselib.R;

public class NoHalfRatingView implements  IRatingView{
    /**
     * Set by getRatingView and read by setCurrentState, so calling setCurrentState first throws
     * NullPointerException.
     */
    ViewGroup mViewGroup;
    @Override
    public void setCurrentState(int state, int index, int total) {
        ImageView mImageView = mViewGroup.findViewById(R.id.iv_star);
        switch (state) {

            case IRatingView.STATE_NONE:
                mImageView.setImageResource(R.drawable.ic_star_none_1);
                break;
            // No break here: STATE_HALF falls through to the full-star image.
            case IRatingView.STATE_HALF:

            case IRatingView.STATE_FULL:
                mImageView.setImageResource(R.drawable.ic_star_full);
                break;
        }
    }

    @Override
    public ViewGroup getRatingView(Context context, int totalStars, int paddingPx) {
        mViewGroup = (ViewGroup) View.inflate(context, R.layout.my_rating1, null);
        // Weight 1 gives each star an equal share of spare room in a LinearLayout parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        mViewGroup.setLayoutParams(lp);
        return mViewGroup;
    }
}
