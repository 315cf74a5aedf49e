/*
 * Binds one patrol record to a list row. Address, patrol time, inspector and upload time go into
 * labelled text views, then a completion flag and a type code set the status label, its color and
 * whether the upload time shows. TodayPatrolAdapter builds one of these for each route, as a
 * nested list.
 */
package com.garvoza.workorder.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.common.common.bean.PatrolBean;
import com.garvoza.merchans.R;

public class PatrolAdapter extends BaseQuickAdapter<PatrolBean, BaseViewHolder> {
    public PatrolAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolBean item) {
        helper.setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_time, "巡检时间：" + item.getPatrolTime())
                .setText(R.id.tv_name, "巡检人：" + item.getUserName())
                .setText(R.id.tv_update_time, "上报时间：" + item.getUploadTime());


        AppCompatTextView tvStatus = helper.getView(R.id.tv_status);
        AppCompatTextView tvType = helper.getView(R.id.tv_type);
        // This is the same view just filled by setText above, so hiding it below also hides the
        // upload-time text already written.
        AppCompatTextView tvUpdateTime = helper.getView(R.id.tv_update_time);


        // The null check comes first because comparing a null Integer with 0 would unbox it and
        // throw. A non-null flag of 0 gives the red "未巡更" status and hides the upload time. Any
        // other value, such as 1, gives the gray "已巡更" status and shows it. A null flag leaves the
        // text, color and visibility as the recycled row last had them.
        if (item.getIsComplete() != null) {
            if (item.getIsComplete() == 0) {
                tvStatus.setText("未巡更");
                tvUpdateTime.setVisibility(View.GONE);
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F34F4F));
            } else {
                tvStatus.setText("已巡更");
                tvUpdateTime.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            }
        }

        // Only codes 0, 1, 3 and 4 write the type label. A null or other code keeps the earlier text.
        if (item.getPatrolType() != null) {
            if (item.getPatrolType() == 0) {
                tvType.setText("巡检类型：设备巡更");
            } else if (item.getPatrolType() == 1) {
                tvType.setText("巡检类型：治安巡检");
            } else if (item.getPatrolType() == 3) {
                tvType.setText("巡检类型：其他");
            } else if (item.getPatrolType() == 4) {
                tvType.setText("巡检类型：管家巡更");
            }
        }
    }
}
