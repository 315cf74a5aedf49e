/*
 * Binds an alarm entry for the home screen list, showing its status, device name, alarm type and
 * time. The status is coloured by whether it is the unhandled state.
 */
package com.garvoza.home.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.home.bean.WarningListBean;
import com.garvoza.main.R;

public class HomeWarningAdapter extends BaseQuickAdapter<WarningListBean, BaseViewHolder> {

    public HomeWarningAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarningListBean item) {
        helper.setText(R.id.tv_status, item.getStatusName()).setText(R.id.tv_device_name, item.getDeviceName()).
                setText(R.id.tv_alarm_type, item.getAlarmType()).
                setText(R.id.tv_time, item.getAlarmTimeInfo());
        AppCompatTextView statusTV = helper.getView(R.id.tv_status);
        // An exact match on the literal meaning "unhandled" picks color_FFA033. Every other
        // status, including null, gets color_39BD65.
        if (TextUtils.equals("未处理", item.getStatusName())) {
            statusTV.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFA033));
        } else {
            statusTV.setTextColor(ContextCompat.getColor(getContext(), R.color.color_39BD65));
        }
    }
}
