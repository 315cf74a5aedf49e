/*
 * Binds a work order to a hall-list row. Title, content, creation time (through the report_time
 * resource) and type name are set first. Then the content is set again with tags stripped, and the
 * parent id styles the type label. Last, the status together with the confirm status chooses the
 * status label, its color and whether the handler name shows.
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

public class WorkOrderHallAdapter extends BaseQuickAdapter<WorkOrderBean, BaseViewHolder> {
    public WorkOrderHallAdapter(int layoutResId) {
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
        AppCompatTextView tvName = helper.getView(R.id.tv_name);
        AppCompatTextView tvContent = helper.getView(R.id.tv_content);

        // This replaces the raw content set above with a tag-free version. For example,
        // "<b>Door</b> broken" shows as "Door broken". An empty content keeps the value just set.
        if (!TextUtils.isEmpty(item.getOrderContent())) {
            String content = item.getOrderContent().replaceAll("<[.[^<]]*>", "");
            tvContent.setText(content);
        }

        // Same mapping as the report-record list: parent ids 1, 2 and 3 select orange, blue and
        // green. Other ids leave the label's earlier styling.
        if (item.getParentId() == 1) {
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F3934F));
            tvType.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_orange_stroke_dp2));
        } else if (item.getParentId() == 2) {
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4F77F3));
            tvType.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_stroke_dp2));
        } else if (item.getParentId() == 3) {
            tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_21C74A));
            tvType.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_green_stroke_dp2));
        }

        // Status 0 is red "待分配" with no handler. Status 1 splits on the confirm status: 0 gives
        // blue "待响应" with no handler, and any other value gives red "待处理" with the handler. Status
        // 2 is blue "已处理", status 3 is gray "已评价" (both with the handler), and status 4 is gray
        // "已完成" without one. Other statuses change nothing here.
        if (item.getStatus() == 0) {
            tvStatus.setText("待分配");
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F34F4F));
            tvName.setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            if (item.getConfirmStatus() == 0) {
                tvStatus.setText("待响应");
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4F77F3));
                tvName.setVisibility(View.GONE);
            } else {
                tvStatus.setText("待处理");
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F34F4F));
                tvName.setVisibility(View.VISIBLE);
                // The handle_name resource formats the handler's name. Only status 1 with a
                // nonzero confirm status, and statuses 2 and 3, show it.
                tvName.setText(getContext().getString(R.string.handle_name, item.getHandleName()));
            }
        } else if (item.getStatus() == 2) {
            tvStatus.setText("已处理");
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4F77F3));
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(getContext().getString(R.string.handle_name, item.getHandleName()));
        } else if (item.getStatus() == 3) {
            tvStatus.setText("已评价");
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(getContext().getString(R.string.handle_name, item.getHandleName()));
        } else if (item.getStatus() == 4) {
            tvStatus.setText("已完成");
            tvName.setVisibility(View.GONE);
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }
}
