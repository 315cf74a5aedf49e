/*
 * Star states 0, 1 and 2, and the two calls a star view offers: build its view, then switch its
 * state.
 */
package com.garvoza.baselib.widget.ratingview;

import android.content.Context;
import android.view.ViewGroup;

public interface IRatingView {
    int STATE_NONE = 0;//评分：无 （灰色）
    int STATE_HALF = 1;//评分：层半颗
    int STATE_FULL = 2;//评分：整颗（更新颜色）

    ViewGroup getRatingView(Context context, int totalStars, int paddingPx);

    void setCurrentState(int state, int index, int total);
}
