/*
 * Shows leave-type rows, each with a text label and an oval marker. The marker is outlined in blue
 * at the one selected position and in gray everywhere else.
 */
package com.garvoza.mine.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.mine.R;
import com.garvoza.mine.bean.LeaveTypeBean;

/**
 * 离户类型adapter
 */

public class LeaveTypeAdapter extends BaseQuickAdapter<LeaveTypeBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected, because no layout position is negative.
     */
    private int index = -1;

    public LeaveTypeAdapter(int layoutResId) {
        super(layoutResId);
    }


    public void setIndex(int position) {
        this.index = position;
        // A full refresh is needed so the previously selected row is redrawn with the gray marker.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LeaveTypeBean leaveTypeBean) {
        baseViewHolder.setText(R.id.tv_type, leaveTypeBean.getType());
        AppCompatImageView ivType = baseViewHolder.getView(R.id.iv_type);
        // Both branches set a background because rows are reused, so a recycled row could
        // otherwise keep an old blue marker.
        if (baseViewHolder.getLayoutPosition() == index) {
            ivType.setBackgroundResource(R.drawable.shape_blue_stroke_oval);
        } else {
            ivType.setBackgroundResource(R.drawable.shape_gray_stroke_oval);
        }
    }
}
