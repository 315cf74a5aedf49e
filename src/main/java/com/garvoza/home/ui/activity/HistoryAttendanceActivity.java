/*
 * Shows late and early-leave counts and the daily records for one month at a time, stepping
 * through six month strings. initData builds mMouthDateList from TimeUtil.getMonthDate and loads
 * the entry at mIndex. The previous and next buttons move mIndex within 0 to 5 and load again.
 * Each load sets the date label and observes a new view-model request for that month's string.
 */
package com.garvoza.home.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.baselib.utils.TimeUtil;
import com.garvoza.home.adapter.HistoryAttendanceAdapter;
import com.garvoza.home.bean.HistoryAttendanceBean;
import com.garvoza.home.viewmodule.HistoryAttendanceViewModel;
import com.garvoza.main.R;
import com.garvoza.main.databinding.ActivityHistoryAttendanceBinding;

import java.util.ArrayList;
import java.util.List;

public class HistoryAttendanceActivity extends BaseActivity<HistoryAttendanceViewModel, ActivityHistoryAttendanceBinding> implements View.OnClickListener {

    private List<String> mMouthDateList = new ArrayList<>();
    private HistoryAttendanceAdapter mHistoryAttendanceAdapter;
    /**
     * Index into mMouthDateList, kept in 0..5. It starts at 5, the entry built from
     * getMonthDate(0), so the screen opens on that month.
     */
    private int mIndex = 5;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_attendance;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("历史考勤");
        initRecyclerView();
        initClick();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mHistoryAttendanceAdapter = new HistoryAttendanceAdapter(R.layout.item_attendance);
        recyclerView.setAdapter(mHistoryAttendanceAdapter);
    }

    private void initClick() {
        dataBinding.ivPrevious.setOnClickListener(this);
        dataBinding.ivNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_previous) {
            // Stops at 0, the entry from getMonthDate(5), and shows a toast instead of loading;
            // e.g. from mIndex 1, one tap loads index 0 and the next tap only shows the toast.
            if (mIndex == 0) {
                showShortToast("只能查询最近六个月的考勤");
                return;
            }
            --mIndex;
            getHistoryAttendance(mIndex);
        } else if (view.getId() == R.id.iv_next) {
            // Stops at 5, the starting entry; e.g. going from 4 to 5 loads getMonthDate(0)'s
            // string, and a further tap only shows the toast.
            if (mIndex == 5) {
                showShortToast("没有更多了");
                return;
            }
            ++mIndex;
            getHistoryAttendance(mIndex);
        }
    }

    @Override
    protected void initData() {
        // Counting i down from 5 puts getMonthDate(5) at index 0 and getMonthDate(0) at index 5,
        // so index k holds getMonthDate(5 - k); the list must be filled before the first
        // getHistoryAttendance call reads it.
        for (int i = 5; i >= 0; --i) {
            String monthDate = TimeUtil.getMonthDate(i);
            mMouthDateList.add(monthDate);
        }
        getHistoryAttendance(mIndex);
    }

    private void getHistoryAttendance(int index) {
        dataBinding.tvDate.setText(mMouthDateList.get(index));
        // Each call attaches a fresh observer to the LiveData for this month; its results
        // overwrite both counts and replace the adapter's records with getAttendanceRecordVo.
        viewModel.getHistoryAttendance(mMouthDateList.get(index)).observe(this, new Observer<HistoryAttendanceBean>() {
            @Override
            public void onChanged(HistoryAttendanceBean data) {
                dataBinding.tvLateTimes.setText(String.valueOf(data.getLateTimes()));
                dataBinding.tvEarlyLeaveTimes.setText(String.valueOf(data.getEarlyLeaveTimes()));
                mHistoryAttendanceAdapter.setNewInstance(data.getAttendanceRecordVo());
            }
        });
    }

    @Override
    protected HistoryAttendanceViewModel initViewModel() {
        return new ViewModelProvider(this).get(HistoryAttendanceViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
    }
}
