/*
 * Binds each inspection item into a row, showing only its content text in tv_content. The caller
 * picks the row layout through the constructor's resource id.
 */
package com.garvoza.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.home.bean.InspectListBean;
import com.garvoza.main.R;

public class InspectAdapter extends BaseQuickAdapter<InspectListBean, BaseViewHolder> {

    public InspectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectListBean item) {
        helper.setText(R.id.tv_content, item.getInspectContent());
    }
}
