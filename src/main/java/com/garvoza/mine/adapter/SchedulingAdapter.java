/*
 * Fills one weekly schedule row with a day label and three shift texts, for morning, afternoon and
 * night. It then colors each shift text on its own. A shift whose text equals "休息", the rest
 * marker, gets color_B9C5DE, and any other value, including null, gets color_333333. The text is
 * set first through the chained setText calls. The three views are then looked up again only to
 * change their colors, so label and color always come from the same bean fields.
 */
package com.garvoza.mine.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.mine.R;
import com.garvoza.mine.bean.StaffInfoBean;

/**
 * 排班情况
 */
public class SchedulingAdapter extends BaseQuickAdapter<StaffInfoBean.StaffScheduleBaseVosBean, BaseViewHolder> {

    public SchedulingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StaffInfoBean.StaffScheduleBaseVosBean staffScheduleBaseVosBean) {
        baseViewHolder.setText(R.id.tv_week, staffScheduleBaseVosBean.getWeek())
                .setText(R.id.tv_morning, staffScheduleBaseVosBean.getMorning())
                .setText(R.id.tv_afternoon, staffScheduleBaseVosBean.getAfternoon())
                .setText(R.id.tv_night, staffScheduleBaseVosBean.getNight());

        AppCompatTextView tvMorning = baseViewHolder.getView(R.id.tv_morning);
        AppCompatTextView tvAfternoon = baseViewHolder.getView(R.id.tv_afternoon);
        AppCompatTextView tvNight = baseViewHolder.getView(R.id.tv_night);

        // TextUtils.equals tolerates null, so a missing shift value is treated as a working shift
        // rather than throwing.
        if (TextUtils.equals(staffScheduleBaseVosBean.getMorning(), "休息")) {
            // Both branches set a color because RecyclerView reuses holders. Without the else
            // branch, a recycled row could keep the rest color for a working shift.
            tvMorning.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B9C5DE));
        } else {
            tvMorning.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }
        // The afternoon slot uses the same rule as the morning one, judged only by its own value.
        if (TextUtils.equals(staffScheduleBaseVosBean.getAfternoon(), "休息")) {
            tvAfternoon.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B9C5DE));
        } else {
            tvAfternoon.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }
        // The night slot is checked separately too, so a row can mix rest and working colors
        // across its three shifts.
        if (TextUtils.equals(staffScheduleBaseVosBean.getNight(), "休息")) {
            tvNight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B9C5DE));
        } else {
            tvNight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        }
    }
}
