/*
 * Binds announcement records to a row layout by filling title, community and time texts and
 * loading the cover image.
 */
package com.garvoza.workorder.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.baselib.GlideApp;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.AnnouncementBean;

/**
 * 公告通知adapter
 */
public class AnnouncementAdapter extends BaseQuickAdapter<AnnouncementBean.RecordsBean, BaseViewHolder> {
    public AnnouncementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnouncementBean.RecordsBean item) {

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_community, item.getCommunityName())
                .setText(R.id.tv_time, item.getGmtCreate());

        AppCompatImageView ivCover = helper.getView(R.id.iv_cover);
        // The placeholder drawable is shown in the cover view until the image request completes.
        GlideApp.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.ic_placeholder)
                .into(ivCover);


    }
}
