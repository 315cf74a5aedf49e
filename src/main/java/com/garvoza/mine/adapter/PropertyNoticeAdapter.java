/*
 * Binds property notice records to rows that show the title and creation time. It hides a row's
 * divider view when that row is the last one. The last-row test uses the list given to
 * setCurrentData, not the adapter's own data. setCurrentData must therefore run before any row
 * binds, and the divider is placed right only when both lists have the same size.
 */
package com.garvoza.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.mine.R;

import java.util.List;

/**
 * 物业通知列表
 */
public class PropertyNoticeAdapter extends BaseQuickAdapter<PropertNoticeBean.RecordsBean, BaseViewHolder> {

    public void setCurrentData(List<PropertNoticeBean.RecordsBean> propertNoticeBeans) {
        // Only the reference is stored. Later changes to the caller's list change the last-row
        // test.
        this.propertNoticeBeans = propertNoticeBeans;
    }

    List<PropertNoticeBean.RecordsBean> propertNoticeBeans;

    public PropertyNoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PropertNoticeBean.RecordsBean recordsBean) {
        View view = baseViewHolder.getView(R.id.view);
        baseViewHolder
                .setText(R.id.tv_title,recordsBean.getNoticeTitle())
                .setText(R.id.tv_time, recordsBean.getGmtCreate());

        // Example: with a stored list of 5 items, position 4 hides the divider and positions 0 to
        // 3 show it. A null stored list throws NullPointerException here.
        if (baseViewHolder.getAbsoluteAdapterPosition() == propertNoticeBeans.size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
