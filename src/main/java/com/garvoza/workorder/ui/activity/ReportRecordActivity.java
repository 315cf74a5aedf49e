/*
 * Lists the current user's reports page by page: initData reads the user id, requests page 1 and
 * observes the returned LiveData, whose observer replaces the list for page 1 and appends later
 * pages. Pull-to-refresh resets mPageNum to 1, and load-more requests the current mPageNum, which
 * the observer advances after each page it receives. Tapping an item routes to the work order
 * details screen with that item's id.
 */
package com.garvoza.workorder.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityReportRecordBinding;
import com.garvoza.workorder.adapter.ReportRecordAdapter;
import com.garvoza.workorder.bean.ReportRecordBean;
import com.garvoza.workorder.bean.WorkOrderBean;
import com.garvoza.workorder.bean.request.ReportRecordRequest;
import com.garvoza.workorder.viewmodel.ReportRecordViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 上报记录
 */
public class ReportRecordActivity extends BaseActivity<ReportRecordViewModel, ActivityReportRecordBinding> implements OnItemClickListener {
    private ReportRecordAdapter mReportRecordAdapter;
    /**
     * mPageNum is the next page to request: the observer increments it after each page it handles,
     * and refresh resets it to 1; every request asks for 20 records.
     */
    private int mPageNum = 1, mPageSize = 20;
    /**
     * Filled in initData; String.valueOf turns a null Integer into the text "null" in requests.
     */
    private Integer mUserId;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_record;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("上报记录");
        initRecyclerView();
        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        dataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response carry current == 1, so the observer
                // replaces the list instead of appending to it.
                mPageNum = 1;
                ReportRecordRequest staffTaskRequest = new ReportRecordRequest(
                        mPageNum,
                        mPageSize,
                        String.valueOf(mUserId)
                );
                // The LiveData returned here is not observed; only the one observed in initData
                // drives the list.
                viewModel.getReportRecordList(staffTaskRequest);
            }
        });
        dataBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses mPageNum as the observer last left it, which is already the page after the
                // last one shown.
                ReportRecordRequest staffTaskRequest = new ReportRecordRequest(
                        mPageNum,
                        mPageSize, String.valueOf(mUserId)
                );
                viewModel.getReportRecordList(staffTaskRequest);
            }
        });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mReportRecordAdapter = new ReportRecordAdapter(R.layout.item_work_order);
        recyclerView.setAdapter(mReportRecordAdapter);
        mReportRecordAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the row from the adapter's own data, so the position matches what is on screen; a
        // null row does nothing.
        WorkOrderBean workOrderBean = mReportRecordAdapter.getData().get(position);
        if (workOrderBean != null) {
            ARouter.getInstance()
                    .build("/workorder/WorkOrderDetailsActivity")
                    .withString("work_order_id", workOrderBean.getId())
                    .navigation();
        }
    }

    @Override
    protected void initData() {
        mUserId = UserConfig.getInstance().getUserBean().getUserId();
        mPageNum = 1;
        ReportRecordRequest reportRecordRequest = new ReportRecordRequest(
                mPageNum,
                mPageSize, String.valueOf(mUserId)
        );
        viewModel.getReportRecordList(reportRecordRequest)
                .observe(this, new Observer<ReportRecordBean>() {
                    @Override
                    public void onChanged(ReportRecordBean workOrderBean) {
                        // Example with 3 pages: page 1 replaces the list and mPageNum becomes 2;
                        // pages 2 and 3 are appended; once page 3 arrives, 3 <= 3 turns off
                        // load-more.
                        if (workOrderBean.getCurrent() == 1) {
                            // Ending the refresh indicator only for page 1 works because a refresh
                            // always asks for page 1.
                            mReportRecordAdapter.setNewInstance(workOrderBean.getRecords());
                            dataBinding.smartRefreshLayout.finishRefresh();
                        } else {
                            mReportRecordAdapter.addData(workOrderBean.getRecords());
                        }

                        // Compares the total page count with mPageNum before the increment below,
                        // so the check uses the page just handled.
                        if (workOrderBean.getPages() <= mPageNum) {
                            dataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            dataBinding.smartRefreshLayout.finishLoadMore();
                        }
                        mPageNum++;
                    }
                });
    }

    @Override
    protected void showError(Object errorMsg) {
        // Ends both indicators on any error so neither spinner keeps running; mPageNum is left
        // unchanged, so a later load-more asks for the same page again.
        dataBinding.smartRefreshLayout.finishRefresh();
        dataBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected ReportRecordViewModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        return viewModelProvider.get(ReportRecordViewModel.class);
    }
}
