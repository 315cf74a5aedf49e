/*
 * Binds one day's attendance record into a row showing the date and weekday, then a clock-in cell
 * and a clock-out cell. Each cell shows the recorded time, or, when an error text is present, that
 * error in its place.
 */
package com.garvoza.home.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.home.bean.HistoryAttendanceBean;
import com.garvoza.main.R;

public class HistoryAttendanceAdapter extends BaseQuickAdapter<HistoryAttendanceBean.AttendanceRecordVoBean, BaseViewHolder> {

    public HistoryAttendanceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryAttendanceBean.AttendanceRecordVoBean item) {
        helper.setText(R.id.tv_date, item.getCreateTime()).setText(R.id.tv_week, item.getWeekName());
        AppCompatTextView tvClockIn = helper.getView(R.id.tv_clock_in);
        AppCompatTextView tvClockOut = helper.getView(R.id.tv_clock_out);
        // An empty or null error means a normal punch, so the time is shown in color_333333.
        // Otherwise the error text replaces the time and uses color_FF4545.
        if (TextUtils.isEmpty(item.getClockInError())) {
            tvClockIn.setText(item.getClockInTime());
            tvClockIn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            tvClockIn.setText(item.getClockInError());
            tvClockIn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4545));
        }
        // The same check is made for clock-out, independently of clock-in. So a row can show a
        // time in one cell and an error in the other.
        if (TextUtils.isEmpty(item.getClockOutError())) {
            tvClockOut.setText(item.getClockOutTime());
            tvClockOut.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        } else {
            tvClockOut.setText(item.getClockOutError());
            tvClockOut.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4545));
        }
    }
}
