/*
 * Shows a list of image source strings, one per row. Glide loads each string into the row's
 * iv_order view.
 */
package com.garvoza.workorder.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.baselib.GlideApp;
import com.garvoza.merchans.R;

public class WorkOrderImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkOrderImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        AppCompatImageView iv_order = helper.getView(R.id.iv_order);
        GlideApp.with(getContext()).load(item).into(iv_order);
    }
}
