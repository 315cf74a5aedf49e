/*
 * Binds a work order to a report-record row. It sets the title, the creation time formatted
 * through the report_time string resource and the type name. It then sets the content with tags
 * stripped and uses the parent id to choose the type label's text color and outlined background.
 */
package com.garvoza.workorder.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.WorkOrderBean;

public class ReportRecordAdapter extends BaseQuickAdapter<WorkOrderBean, BaseViewHolder> {
    public ReportRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBean item) {
        helper.setText(R.id.tv_title, item.getOrderTitle())
                .setText(R.id.tv_time, getContext().getString(R.string.report_time, item.getGmtCreate()))
                .setText(R.id.tv_type, item.getTypeName());

        AppCompatTextView tvType = helper.getView(R.id.tv_type);
        AppCompatTextView tvContent = helper.getView(R.id.tv_content);

        // Empty content clears the text, so a recycled row does not keep its previous content text.
        if (!TextUtils.isEmpty(item.getOrderContent())) {
            // The character class matches anything but '<', so each run from '<' to the nearest
            // following '>' with no '<' between them is removed. For example, "<p>Leak</p>"
            // becomes "Leak".
            String content = item.getOrderContent().replaceAll("<[.[^<]]*>", "");
            tvContent.setText(content);
        } else {
            tvContent.setText("");
        }

        // Parent ids 1, 2 and 3 select orange, blue and green. Any other id sets neither color nor
        // background, so a recycled row keeps the previous item's styling.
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
    }
}
