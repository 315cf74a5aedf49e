/*
 * Binds work order items to rows. It fills title, content, formatted report time and type name,
 * strips HTML tags from the content, colors the type badge by parent id, and sets the status text
 * and action button from the status and confirm fields.
 */
package com.garvoza.workorder.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.WorkOrderBean;

public class MyWorkOrderAdapter extends BaseQuickAdapter<WorkOrderBean, BaseViewHolder> {

    public MyWorkOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBean item) {

        helper.setText(R.id.tv_title, item.getOrderTitle())
                .setText(R.id.tv_content, item.getOrderContent())
                .setText(R.id.tv_time, getContext().getString(R.string.report_time, item.getGmtCreate()))
                .setText(R.id.tv_type, item.getTypeName());

        AppCompatTextView tvType = helper.getView(R.id.tv_type);
        AppCompatTextView tvStatus = helper.getView(R.id.tv_status);
        AppCompatTextView tvHandle = helper.getView(R.id.tv_handle);
        AppCompatTextView tvContent = helper.getView(R.id.tv_content);

        // 去掉内容中的 HTML 标签
        if (!TextUtils.isEmpty(item.getOrderContent())) {
            // The pattern matches a '<', then any run of non-'<' characters, then '>'. For
            // example, "<b>hi</b>" becomes "hi". This overwrites the raw content set in the chain
            // above; empty content keeps whatever the chain set.
            String content = item.getOrderContent().replaceAll("<[.[^<]]*>", "");
            tvContent.setText(content);
        }

        // Parent ids 1, 2 and 3 each pick a matching text color and outline drawable. Other ids
        // keep the recycled row's styling.
        if (item.getParentId() == 1) {//橙
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F3934F));
            tvType.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_orange_stroke_dp2));

        } else if (item.getParentId() == 2) {//蓝
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4F77F3));
            tvType.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_stroke_dp2));

        } else if (item.getParentId() == 3) {//绿
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_21C74A));
            tvType.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_stroke_dp2));
        }

        //1待处理; 2已处理; 3已评价; 4已完成
        if (item.getStatus() == 1) {
            if (item.getConfirmStatus() == 0) {// 待响应
                tvStatus.setText("待响应");
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4F77F3));

                // The button is made visible in both branches of status 1 because statuses 2–4
                // hide it on recycled rows.
                tvHandle.setVisibility(View.VISIBLE);
                tvHandle.setText("去响应");
                tvHandle.setBackgroundResource(R.drawable.shape_blue_solid_14dp);

            } else {//  待处理
                tvStatus.setText("待处理");
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F34F4F));
                tvHandle.setVisibility(View.VISIBLE);
                tvHandle.setText("去处理");

                tvHandle.setBackgroundResource(R.drawable.shape_red_solid_14dp);

            }
        } else if (item.getStatus() == 2) {
            // Statuses 2 to 4 each hide the action button; a status outside 1–4 leaves text, color
            // and button as last bound.
            tvStatus.setText("已处理");
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4F77F3));
            tvHandle.setVisibility(View.GONE);

        } else if (item.getStatus() == 3) {
            tvStatus.setText("已评价");
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            tvHandle.setVisibility(View.GONE);

        } else if (item.getStatus() == 4) {
            tvStatus.setText("已完成");
            tvHandle.setVisibility(View.GONE);
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));

        }

    }
}
