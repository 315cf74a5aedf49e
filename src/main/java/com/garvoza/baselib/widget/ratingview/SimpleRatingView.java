/*
 * Builds one star from the rating layout and shows a none, half or full image on its iv_star by
 * state; getRatingView must run first, as it stores the view that setCurrentState searches.
 */
package com.garvoza.baselib.widget.ratingview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvoza.baselib.R;

public class SimpleRatingView implements IRatingView {
    /**
     * Holds only the latest inflated star, so a second getRatingView call on the same instance
     * repoints it.
     */
    ViewGroup mViewGroup;
    @Override
    public void setCurrentState(int state,int index,int total ) {
        ImageView mImageView = mViewGroup.findViewById(R.id.iv_star);
        // Any state other than the three constants leaves the image as it is.
        switch (state) {

            case IRatingView.STATE_NONE:
                mImageView.setImageResource(R.drawable.ic_star_none);
                break;
            case IRatingView.STATE_HALF:
                mImageView.setImageResource(R.drawable.ic_star_half);
                break;
            case IRatingView.STATE_FULL:
                mImageView.setImageResource(R.drawable.ic_star_full);
                break;
        }
    }

    @Override
    public ViewGroup getRatingView(Context context, int totalStars, int paddingPx) {
        mViewGroup = (ViewGroup) View.inflate(context, R.layout.rating, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 gives each star an equal share of spare room in a LinearLayout parent.
        lp.weight = 1;
        mViewGroup.setLayoutParams(lp);
        return mViewGroup;
    }
}
