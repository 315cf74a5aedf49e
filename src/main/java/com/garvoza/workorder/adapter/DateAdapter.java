/*
 * Shows each date string from the list in a single text view per row.
 */
package com.garvoza.workorder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;

public class DateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DateAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_date, item);
    }
}
