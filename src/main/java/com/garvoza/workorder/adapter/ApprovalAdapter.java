/*
 * Binds approval notice records to rows, filling text fields and turning the numeric approval
 * status into an action label and an optional result icon.
 */
package com.garvoza.workorder.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.ApprovalBean;

public class ApprovalAdapter extends BaseQuickAdapter<ApprovalBean.RecordsBean, BaseViewHolder> {

    public ApprovalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalBean.RecordsBean item) {

        helper.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_community, item.getVillage())
                .setText(R.id.tv_people, item.getPublisher())
                .setText(R.id.tv_time, item.getPublisherTime());

        //1 待审批; 2 已通过; 3 已驳回
        AppCompatTextView tvStatus = helper.getView(R.id.tv_status);
        AppCompatImageView ivStatus = helper.getView(R.id.iv_status);
        // Status 1 shows the approval action label with no icon. Statuses 2 and 3 share the view
        // label and show a pass or refuse icon. Any other value leaves both views as the recycled
        // row last set them.
        if (item.getApprovalStatus() == 1) {
            tvStatus.setText("去审批");
            ivStatus.setVisibility(View.GONE);
        } else if (item.getApprovalStatus() == 2) {
            tvStatus.setText("查看");
            ivStatus.setVisibility(View.VISIBLE);
            // The icon is set as a background drawable, not as image content.
            ivStatus.setBackgroundResource(R.drawable.ic_pass);
        } else if (item.getApprovalStatus() == 3) {
            tvStatus.setText("查看");
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setBackgroundResource(R.drawable.ic_refuse);
        }

    }
}
