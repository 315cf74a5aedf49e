/*
 * Shows a paged list of patrol records for the logged-in user's community, optionally narrowed to
 * one date picked from three dropdown lists for year, month and day. initView builds the record
 * list, the refresh layout, the three pickers and the click handlers, and initData sends the first
 * query and registers the only observer on the view model's result. Every query, whether from
 * check, reset, pull-to-refresh or load-more, passes the shared mDate and mPageNum to
 * getPatrolRecordList. The observer uses mPageNum to choose between replacing and appending, then
 * advances it, so any query meant to start over must set mPageNum to 1 first.
 */
package com.garvoza.workorder.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.common.bean.PatrolBean;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityPatrolRecordBinding;
import com.garvoza.workorder.GallerySnapHelper;
import com.garvoza.workorder.adapter.DateAdapter;
import com.garvoza.workorder.adapter.PatrolAdapter;
import com.garvoza.workorder.bean.PatrolRecordBean;
import com.garvoza.workorder.viewmodel.PatrolRecordViewModel;
import com.contrarywind.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PatrolRecordActivity extends BaseActivity<PatrolRecordViewModel, ActivityPatrolRecordBinding> implements View.OnClickListener {

    /**
     * One popup per date part. Each is built once in initPopUpWindow and shown again on every tap
     * of its label.
     */
    private PopupWindow mPopWndYear;
    private PopupWindow mPopWndMonth;
    private PopupWindow mPopWndDay;
    private DateAdapter mYearAdapter;
    private DateAdapter mMonthAdapter;
    private DateAdapter mDayAdapter;
    /**
     * Option lists filled once in initPopUpWindow and handed to the three DateAdapters.
     */
    private List<String> mYearList;
    private List<String> mMonthList;
    private List<String> mDayList;
    /**
     * Chosen values, copied as strings from the option lists. Null or empty means not chosen, and
     * the tv_check branch refuses to query until all three are set.
     */
    private String mYear;
    private String mMonth;
    private String mDay;
    private TimePickerView pvCustomTime;
    private PatrolAdapter mPatrolAdapter;
    /**
     * Next page to request, starting at 1. The observer increments it after each result, so
     * between queries it is one past the last page shown.
     */
    private int mPageNum = 1;
    private final int mPageSize = 10;
    /**
     * Date filter sent with every query. It is null until the first check, built as year-month-day
     * by check (picking 03 and 05 gives <year>-03-05), and set to empty by reset.
     */
    private String mDate;


    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_record;
    }

    @Override
    protected void initView() {
        // The toolbar shows a back arrow but no built-in title, because the title text is set on
        // tvTitle instead.
        setSupportActionBar(dataBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbar, false);
        dataBinding.tvTitle.setText("巡更记录");
        // mPatrolAdapter is created here and is used by the observer in initData, so it has to
        // exist before the first result is delivered.
        initRecyclerView();
        initSmartRefreshLayout();
        initPopUpWindow();
        initClickListener();
    }

    private void initPopUpWindow() {
        //init option data
        mYearList = new ArrayList<String>();
        mMonthList = new ArrayList<String>();
        mDayList = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 20; i++) {
            // ten years back to nine years ahead of the current year
            mYearList.add((calendar.get(Calendar.YEAR) + i - 10) + "");
        }
        for (int i = 1; i <= 12; i++) {
            // Months and days are zero-padded to two digits, so 3 becomes "03", which keeps the
            // year-month-day string at a fixed width. The day list always holds 31 entries,
            // whatever month is chosen.
            mMonthList.add("" + (i < 10 ? "0" + i : i));
        }
        for (int i = 1; i <= 31; i++) {
            mDayList.add("" + (i < 10 ? "0" + i : i));
        }

        //year
        View popYear = LayoutInflater.from(this).inflate(R.layout.popupwindow_date, null);
        mPopWndYear = new PopupWindow(context);
        mPopWndYear.setContentView(popYear);
        // The popup is 57 by 96 dp, converted to pixels. A transparent background together with
        // focusable and outside-touchable lets a tap outside the popup dismiss it.
        mPopWndYear.setWidth(DisplayUtil.dip2px(this, 57));
        mPopWndYear.setHeight(DisplayUtil.dip2px(this, 96));
        mPopWndYear.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWndYear.setFocusable(true);
        mPopWndYear.setTouchable(true);
        mPopWndYear.setOutsideTouchable(true);
        RecyclerView recyclerView = mPopWndYear.getContentView().findViewById(R.id.recyclerView);
        mYearAdapter = new DateAdapter(R.layout.item_date);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mYearAdapter);
        // 设置支持分页滑动
        GallerySnapHelper snapHelper = new GallerySnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        mYearAdapter.setNewInstance(mYearList);
        mYearAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Picking an item only stores the value, updates the label and closes the popup.
                // No query is sent until tv_check is tapped.
                mYear = mYearAdapter.getData().get(position);
                dataBinding.tvYear.setText(mYear);
                mPopWndYear.dismiss();
            }
        });

        //month
        View popMonth = LayoutInflater.from(this).inflate(R.layout.popupwindow_date, null);
        mPopWndMonth = new PopupWindow(context);
        mPopWndMonth.setContentView(popMonth);
        mPopWndMonth.setWidth(DisplayUtil.dip2px(this, 57));
        mPopWndMonth.setHeight(DisplayUtil.dip2px(this, 96));
        mPopWndMonth.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWndMonth.setFocusable(true);
        mPopWndMonth.setTouchable(true);
        mPopWndMonth.setOutsideTouchable(true);
        recyclerView = mPopWndMonth.getContentView().findViewById(R.id.recyclerView);
        mMonthAdapter = new DateAdapter(R.layout.item_date);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mMonthAdapter);
        GallerySnapHelper snapHelper1 = new GallerySnapHelper();
        snapHelper1.attachToRecyclerView(recyclerView);
        mMonthAdapter.setNewInstance(mMonthList);
        mMonthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mMonth = mMonthAdapter.getData().get(position);
                dataBinding.tvMonth.setText(mMonth);
                mPopWndMonth.dismiss();
            }
        });

        //day
        View popDay = LayoutInflater.from(this).inflate(R.layout.popupwindow_date, null);
        mPopWndDay = new PopupWindow(context);
        mPopWndDay.setContentView(popDay);
        mPopWndDay.setWidth(DisplayUtil.dip2px(this, 57));
        mPopWndDay.setHeight(DisplayUtil.dip2px(this, 96));
        mPopWndDay.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWndDay.setFocusable(true);
        mPopWndDay.setTouchable(true);
        mPopWndDay.setOutsideTouchable(true);
        recyclerView = mPopWndDay.getContentView().findViewById(R.id.recyclerView);
        mDayAdapter = new DateAdapter(R.layout.item_date);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mDayAdapter);
        GallerySnapHelper snapHelper2 = new GallerySnapHelper();
        snapHelper2.attachToRecyclerView(recyclerView);
        mDayAdapter.setNewInstance(mDayList);
        mDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mDay = mDayAdapter.getData().get(position);
                dataBinding.tvDay.setText(mDay);
                mPopWndDay.dismiss();
            }
        });
    }

    private void initClickListener() {
        dataBinding.tvYear.setOnClickListener(this);
        dataBinding.tvMonth.setOnClickListener(this);
        dataBinding.tvDay.setOnClickListener(this);
        dataBinding.tvCheck.setOnClickListener(this);
        dataBinding.tvReset.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_year) {
            // Each popup opens directly under its own label, offset 4 dp downward.
            mPopWndYear.showAsDropDown(dataBinding.tvYear, 0, DisplayUtil.dip2px(this, 4));
        } else if (v.getId() == R.id.tv_month) {
            mPopWndMonth.showAsDropDown(dataBinding.tvMonth, 0, DisplayUtil.dip2px(this, 4));
        } else if (v.getId() == R.id.tv_day) {
            mPopWndDay.showAsDropDown(dataBinding.tvDay, 0, DisplayUtil.dip2px(this, 4));
        } else if (v.getId() == R.id.tv_check) {
            // The three checks below return before the filter or the page changes, so a query
            // never goes out while the year, month or day is unset.
            if (TextUtils.isEmpty(mYear)) {
                showShortToast("请选择年");
                return;
            }
            if (TextUtils.isEmpty(mMonth)) {
                showShortToast("请选择月");
                return;
            }
            if (TextUtils.isEmpty(mDay)) {
                showShortToast("请选择日");
                return;
            }
            // The page number is reset so the observer in initData replaces the list instead of
            // appending to it.
            mDate = "";
            mPageNum = 1;
            mDate = mYear + "-" + mMonth + "-" + mDay;
            // Closing any open refresh header or load-more footer and scrolling back to the top
            // keeps the previous list state from showing against the new filter.
            dataBinding.smartRefreshLayout.closeHeaderOrFooter();
            dataBinding.recyclerView.scrollToPosition(0);
            // The returned value is ignored here. The result is handled by the observer that
            // initData registered.
            viewModel.getPatrolRecordList(mDate, UserConfig.getInstance().getUserBean().getCommunityId(), mPageNum, mPageSize);
        } else if (v.getId() == R.id.tv_reset) {
            // Reset clears all three choices and the labels, then queries page 1 with an empty
            // date string rather than null.
            dataBinding.tvYear.setText("- -");
            dataBinding.tvMonth.setText("- -");
            dataBinding.tvDay.setText("- -");
            mDate = "";
            mYear = "";
            mMonth = "";
            mDay = "";
            mPageNum = 1;
            dataBinding.smartRefreshLayout.closeHeaderOrFooter();
            dataBinding.recyclerView.scrollToPosition(0);
            viewModel.getPatrolRecordList(mDate, UserConfig.getInstance().getUserBean().getCommunityId(), mPageNum, mPageSize);
        }
    }

    @Override
    protected void initData() {
        // The first query goes out with mDate still null and mPageNum at 1. This observer handles
        // the results of every later query too, because the other call sites register none of
        // their own.
        viewModel.getPatrolRecordList(mDate, UserConfig.getInstance().getUserBean().getCommunityId(), mPageNum, mPageSize).observe(this, new Observer<PatrolRecordBean>() {
            @Override
            public void onChanged(PatrolRecordBean patrolRecordBean) {
                // mPageNum still holds the page that was just requested. Page 1 replaces the list,
                // and later pages append to it.
                if (mPageNum == 1) {
                    mPatrolAdapter.setNewInstance(patrolRecordBean.getRecords());
                    dataBinding.smartRefreshLayout.finishRefresh();
                    // Re-enables load-more in case an earlier run of pages ended in the
                    // no-more-data state.
                    dataBinding.smartRefreshLayout.setNoMoreData(false);
                } else {
                    mPatrolAdapter.addData(patrolRecordBean.getRecords());
                }
                // Compares the total page count with the page just loaded. For example, with 3
                // pages: page 1 gives 3 > 1, so load-more stays on and mPageNum becomes 2. After
                // page 3, 3 <= 3, so the footer shows no more data and mPageNum becomes 4.
                if (patrolRecordBean.getPages() <= mPageNum) {
                    dataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    dataBinding.smartRefreshLayout.finishLoadMore();
                }
                // Advancing here rather than in the listeners means load-more always asks for the
                // page after the last one received.
                mPageNum++;
            }
        });
    }

    private void initSmartRefreshLayout() {
        dataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current date filter and only restarts paging at 1, so
                // the observer replaces the list.
                mPageNum = 1;
                viewModel.getPatrolRecordList(mDate, UserConfig.getInstance().getUserBean().getCommunityId(), mPageNum, mPageSize);
            }
        });
        dataBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPageNum was already advanced by the observer, so this requests the next unseen
                // page under the same filter.
                viewModel.getPatrolRecordList(mDate, UserConfig.getInstance().getUserBean().getCommunityId(), mPageNum, mPageSize);
            }
        });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mPatrolAdapter = new PatrolAdapter(R.layout.item_patrol);
        recyclerView.setAdapter(mPatrolAdapter);
        // The check button inside each row has to be registered here, or taps on it would not
        // reach the child-click listener.
        mPatrolAdapter.addChildClickViewIds(R.id.tv_check);
        mPatrolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by adapter position in the adapter's current data. A null
                // entry is ignored.
                PatrolBean patrolBean = mPatrolAdapter.getData().get(position);
                if (patrolBean == null) {
                    return;
                }
                if (view.getId() == R.id.tv_check) {
                    // Opens the detail screen through its ARouter path, passing the record's id
                    // under the key "id".
                    ARouter.getInstance().build("/workorder/PatrolDetailsActivity")
                            .withString("id", patrolBean.getId())
                            .navigation();
                }
            }
        });
    }


    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected PatrolRecordViewModel initViewModel() {
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        PatrolRecordViewModel mViewModel = new ViewModelProvider(this).get(PatrolRecordViewModel.class);
        return mViewModel;
    }
}
