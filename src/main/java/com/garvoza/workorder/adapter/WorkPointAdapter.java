/*
 * Lists work-point records. Each row shows its creation time and point amount as text, and a
 * string work-type code chooses the source label and the operation text with its color.
 */
package com.garvoza.workorder.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.WorkPointBean;

public class WorkPointAdapter extends BaseQuickAdapter<WorkPointBean.RecordsBean, BaseViewHolder> {
    public WorkPointAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkPointBean.RecordsBean item) {
        helper.setText(R.id.tv_time, item.getGmtCreate())
                .setText(R.id.tv_point, String.valueOf(item.getPoint()));

        AppCompatTextView tvOrigin = helper.getView(R.id.tv_origin);
        AppCompatTextView tvOperate = helper.getView(R.id.tv_operate);

        // TextUtils.equals accepts null, so a missing work type simply matches no branch. Codes
        // "01" to "04" map to work order, patrol, points transferred out and points transferred
        // in. Only "01" shows the blue "工分转移" operation; the others show "-" in dark text.
        // Unmatched codes keep the recycled row's labels.
        if (TextUtils.equals("01", item.getWorkType())) {
            tvOrigin.setText("工单");
            tvOperate.setText("工分转移");
            tvOperate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4F77F3));
        } else if (TextUtils.equals("02", item.getWorkType())) {
            tvOrigin.setText("巡更");
            tvOperate.setText("-");
            tvOperate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else if (TextUtils.equals("03", item.getWorkType())) {
            tvOrigin.setText("工分转出");
            tvOperate.setText("-");
            tvOperate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else if (TextUtils.equals("04", item.getWorkType())) {
            tvOrigin.setText("工分转入");
            tvOperate.setText("-");
            tvOperate.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }

    }
}
