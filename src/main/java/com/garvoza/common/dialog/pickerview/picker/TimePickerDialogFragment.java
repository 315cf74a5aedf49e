/*
 * Shows a bottom sheet with six non-cyclic wheels, from year to second, each holding consecutive
 * integers with a unit label, and opens them on the current time. A wheel index maps to its value
 * by a fixed offset: year minus 1900, day minus 1, the others as they are. selected() applies
 * these offsets to build a Calendar, which both the live preview text and the confirm callback
 * use. Changing year or month rebuilds the day list for that month, and every change refreshes the
 * preview.
 */
package com.garvoza.common.dialog.pickerview.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.garvoza.baselib.base.BaseDialogFragment;
import com.garvoza.baselib.dialog.MatchWidthDialog;
import com.garvoza.common.R;
import com.garvoza.common.databinding.DialogFragmentTimePickerBinding;
import com.garvoza.common.dialog.pickerview.configure.PickerOptions;
import com.garvoza.common.dialog.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day, hour, minute and second wheels, opened on the current time;
 * the day wheel follows the month. Title, confirm text and the look of the wheels come from the
 * "picker_options" extra. Confirm hands the chosen time to the listener.
 */
@Route(path = "/common/TimePickerDialogFragment")
public class TimePickerDialogFragment extends BaseDialogFragment<DialogFragmentTimePickerBinding> {

    /**
     * The year wheel spans 1900 to 2100 inclusive, 201 entries, and index 0 is 1900.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    @Autowired(name = "picker_options")
    PickerOptions mPickerOptions;

    private OnTimeSelectListener mOnTimeSelectListener;

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        mOnTimeSelectListener = onTimeSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MatchWidthDialog dialog = new MatchWidthDialog(getActivity(), getTheme());
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setMarginHorizontal(0);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_time_picker;
    }

    @Override
    protected void lazyInit() {
        if (mPickerOptions == null) {
            mPickerOptions = new PickerOptions();
        }
        // One snapshot of the current time drives both the initial day count and all the initial
        // positions, so they agree.
        Calendar now = Calendar.getInstance();
        setUpWheel(mDataBinding.year, range(START_YEAR, END_YEAR), "年");
        setUpWheel(mDataBinding.month, range(1, 12), "月");
        // Sized for the current month only; onDateChanged resizes it once the user scrolls year or
        // month.
        setUpWheel(mDataBinding.day, range(1, now.getActualMaximum(Calendar.DAY_OF_MONTH)), "日");
        setUpWheel(mDataBinding.hour, range(0, 23), "时");
        setUpWheel(mDataBinding.min, range(0, 59), "分");
        setUpWheel(mDataBinding.second, range(0, 59), "秒");
        // Example: in 2024 the year index is 2024 - 1900 = 124. Calendar.MONTH is already 0-based,
        // so March gives index 2, which matches range(1, 12). The 15th gives day index 14.
        mDataBinding.year.setCurrentItem(now.get(Calendar.YEAR) - START_YEAR);
        mDataBinding.month.setCurrentItem(now.get(Calendar.MONTH));
        mDataBinding.day.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        mDataBinding.hour.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        mDataBinding.min.setCurrentItem(now.get(Calendar.MINUTE));
        mDataBinding.second.setCurrentItem(now.get(Calendar.SECOND));
        // Year and month change how many days there are, so they rebuild the day wheel; the other
        // wheels only need the preview refreshed.
        mDataBinding.year.setOnItemSelectedListener(index -> onDateChanged());
        mDataBinding.month.setOnItemSelectedListener(index -> onDateChanged());
        mDataBinding.day.setOnItemSelectedListener(index -> showTime());
        mDataBinding.hour.setOnItemSelectedListener(index -> showTime());
        mDataBinding.min.setOnItemSelectedListener(index -> showTime());
        mDataBinding.second.setOnItemSelectedListener(index -> showTime());
        // The title and confirm text replace the layout's text only when they are non-empty.
        if (!TextUtils.isEmpty(mPickerOptions.mainTitle)) {
            mDataBinding.tvTitle.setText(mPickerOptions.mainTitle);
        }
        if (!TextUtils.isEmpty(mPickerOptions.rightText)) {
            mDataBinding.btnConfirm.setText(mPickerOptions.rightText);
        }
        // Fills the preview before any wheel has been scrolled.
        showTime();
        mDataBinding.btnConfirm.setOnClickListener(v -> {
            if (mOnTimeSelectListener != null) {
                // getTime() turns the Calendar built from the wheels into a Date in the default
                // time zone. Milliseconds are 0 because selected() clears the calendar first.
                mOnTimeSelectListener.onTimeSelect(selected().getTime());
            }
        });
        mDataBinding.ivCancel.setOnClickListener(v -> dismiss());
    }

    private void setUpWheel(WheelView wheelView, List<Integer> items, String label) {
        wheelView.setCyclic(false);
        wheelView.setTextSize(mPickerOptions.contentTextSize);
        wheelView.setTextColorOut(mPickerOptions.textColorOut);
        wheelView.setTextColorCenter(mPickerOptions.textColorCenter);
        wheelView.setDividerColor(mPickerOptions.dividerColor);
        wheelView.setTextCenterBold(mPickerOptions.textCenterBold);
        wheelView.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelView.setLabel(label);
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
    }

    /**
     * Inclusive at both ends: range(1, 12) yields 12 values and range(0, 59) yields 60.
     */
    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * Year or month changed: the day wheel gets the days of that month, keeping the day if it
     * exists there.
     */
    private void onDateChanged() {
        // clear() drops the current time fields, so only the year, the month and day 1 feed
        // getActualMaximum.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Example: year index 124 and month index 1 give February 2024, so the day wheel gets 1 to
        // 29.
        calendar.set(START_YEAR + mDataBinding.year.getCurrentItem(), mDataBinding.month.getCurrentItem(), 1);
        // Read before setAdapter replaces the list, so the old position can be set on the new
        // list.
        int day = mDataBinding.day.getCurrentItem();
        mDataBinding.day.setAdapter(new ArrayWheelAdapter<>(range(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))));
        mDataBinding.day.setCurrentItem(day);
        showTime();
    }

    private Calendar selected() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The month index passes straight through as Calendar's 0-based month; the day index gets
        // + 1.
        calendar.set(START_YEAR + mDataBinding.year.getCurrentItem(), mDataBinding.month.getCurrentItem(),
                mDataBinding.day.getCurrentItem() + 1, mDataBinding.hour.getCurrentItem(),
                mDataBinding.min.getCurrentItem(), mDataBinding.second.getCurrentItem());
        return calendar;
    }

    private void showTime() {
        // Example output: 2024-02-29 08:05:00, on a 24-hour clock.
        mDataBinding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(selected().getTime()));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Same listener as confirm; it is called after the base dismissal for any way the dialog
        // closes.
        super.onDismiss(dialog);
        if (mOnTimeSelectListener != null) {
            mOnTimeSelectListener.onDissmiss();
        }
    }
}
