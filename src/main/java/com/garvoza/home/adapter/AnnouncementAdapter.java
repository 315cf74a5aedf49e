/*
 * Binds each announcement into a list row, showing its title, read status and update time. The
 * status text is coloured by whether it exactly matches the read-state literal.
 */
package com.garvoza.home.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.home.bean.AnnouncementListBean;
import com.garvoza.main.R;

public class AnnouncementAdapter extends BaseQuickAdapter<AnnouncementListBean, BaseViewHolder> {

    public AnnouncementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnouncementListBean item) {
        helper.setText(R.id.tv_content, item.getTitle()).setText(R.id.tv_status, item.getIsRead()).setText(R.id.tv_time, item.getUpdateDate());
        AppCompatTextView textView = helper.getView(R.id.tv_status);
        // The match must be exact, against the literal meaning "read". Any other value, including
        // null, takes the else branch and gets color_FFA033.
        if (TextUtils.equals("已读", item.getIsRead())) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D4D4D4));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFA033));
        }
    }
}
