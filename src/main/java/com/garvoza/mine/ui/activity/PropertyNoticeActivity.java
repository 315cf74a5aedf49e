/*
 * Shows the current user's community property notices as a paged list of 20 per page, with
 * pull-to-refresh and load-more. The refresh, load-more and retry handlers only set mPageNum and
 * send a request through the view model. The single observer attached in initData turns each
 * response into either a full replacement (page 1) or an append, and updates isLastPage.
 * isLastPage then decides whether the next load-more fetches another page or stops. Tapping a row
 * routes to the detail screen with the notice id and title as extras.
 */
package com.garvoza.mine.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.baselib.widget.PageStatusLayout;
import com.garvoza.common.bean.PropertNoticeBean;
import com.garvoza.common.bean.request.PropertNoticeRequest;
import com.garvoza.mine.R;
import com.garvoza.mine.adapter.PropertyNoticeAdapter;
import com.garvoza.mine.databinding.ActivityPropertyNoticeBinding;
import com.garvoza.mine.viewmodel.PropertyNoticeViewModel;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

public class PropertyNoticeActivity extends BaseActivity<PropertyNoticeViewModel, ActivityPropertyNoticeBinding> {

    /**
     * Page number of the latest request, starting at 1; the observer treats 1 as "replace the
     * list" and any other value as "append".
     */
    private int mPageNum = 1;
    private PropertyNoticeAdapter mPropertyNoticeAdapter;
    /**
     * Becomes true when the server's page count is reached or a later page comes back empty; it is
     * reset to false only when a page-1 response arrives.
     */
    private boolean isLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_notice;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        initSmartRefreshLayout();
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("物业通知");
        mPropertyNoticeAdapter = new PropertyNoticeAdapter(R.layout.item_message);
        dataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dataBinding.recyclerview.setAdapter(mPropertyNoticeAdapter);
        mPropertyNoticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which includes appended pages,
                // so it matches the tapped row.
                PropertNoticeBean.RecordsBean recordsBean = mPropertyNoticeAdapter.getData().get(position);
                // Concatenating with "" turns the id into its string form; the keys "id" and
                // "web_title" are the ones the detail screen's injector reads.
                ARouter.getInstance()
                        .build("/mine/PropertyNoticeDetailActivity")
                        .withString("id", "" + recordsBean.getId())
                        .withString("web_title", recordsBean.getNoticeTitle())
                        .withBoolean("web_show_share_btn", false).navigation();
            }
        });
        // Retry re-sends the request for whatever mPageNum holds at that moment, which a load-more
        // may already have advanced.
        dataBinding.psLayout.setOnClickRetryListener(
                v -> {
                    PropertNoticeRequest mRequestData = new PropertNoticeRequest(UserConfig.getInstance().getUserBean().communityId,
                            mPageNum, 20);
                    viewModel.getPropertyNoticeBean(mRequestData);
                });
        // A no-op listener makes the status layout clickable, so taps on it are consumed instead
        // of reaching the views behind it.
        dataBinding.psLayout.setOnClickListener(v -> {
        });
    }

    @Override
    protected void initData() {
        // The dialog is closed at the end of the observer, or in showError when the request fails.
        showDialog("");
        PropertNoticeRequest mRequestData = new PropertNoticeRequest(UserConfig.getInstance().getUserBean().communityId,
                mPageNum, 20);
        // Only this call observes the result; every later request made by the refresh, load-more
        // and retry handlers is handled here too.
        viewModel.getPropertyNoticeBean(mRequestData).observe(this, propertNoticeBean -> {
            // Ends whichever gesture triggered this response: a refresh finishes after an 800 ms
            // delay, a load-more finishes immediately.
            if (dataBinding.smartRefreshLayout.getState() == RefreshState.Refreshing) {
                dataBinding.smartRefreshLayout.finishRefresh(800);
            }
            if (dataBinding.smartRefreshLayout.getState() == RefreshState.Loading) {
                dataBinding.smartRefreshLayout.finishLoadMore();
            }
            dataBinding.psLayout.hide();
            List<PropertNoticeBean.RecordsBean> records = propertNoticeBean.getRecords();
            int pages = propertNoticeBean.getPages();
            if (mPageNum == 1) {
                isLastPage = false;
                if (CollectionUtils.isNotEmpty(records)) {
                    mPropertyNoticeAdapter.setNewInstance(records);
                    mPropertyNoticeAdapter.setCurrentData(records);
                    dataBinding.psLayout.hide();
                } else {
                    // The empty state appears only for page 1; an empty later page keeps the
                    // existing rows and only marks the end.
                    dataBinding.psLayout.type(PageStatusLayout.PageState.EMPTY).show();
                }
                // Load-more is turned back on because hitting the last page turns it off.
                dataBinding.smartRefreshLayout.setEnableLoadMore(true);
            } else {
                if (CollectionsUtils.isNotEmpty(records)) {
                    mPropertyNoticeAdapter.addData(records);
                    mPropertyNoticeAdapter.notifyDataSetChanged();
                } else { //没有更多列表数据了
                    isLastPage = true;
                }
            }
            // Example: with pages = 3, the response for page 3 sets isLastPage, so the next
            // pull-up shows a toast and disables load-more instead of requesting page 4. With
            // pages = 1, this overrides the false set in the page-1 branch.
            if (pages == mPageNum) {
                isLastPage = true;
            }
            dismissDialog();
        });
    }

    private void initSmartRefreshLayout() {
        // Load-more is not triggered while the rows do not fill the screen.
        dataBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        dataBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes the observer replace the list rather than append to it.
            mPageNum = 1;
            dataBinding.smartRefreshLayout.setEnableLoadMore(true);
            PropertNoticeRequest mRequestData = new PropertNoticeRequest(UserConfig.getInstance().getUserBean().communityId,
                    mPageNum, 20);
            viewModel.getPropertyNoticeBean(mRequestData);
        });
        dataBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No request is sent once the end is known; load-more is turned off until the next
            // page-1 response.
            if (isLastPage) {
                dataBinding.smartRefreshLayout.finishLoadMore();
                ToastUtils.showShort(R.string.current_is_last_page);
                dataBinding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                // The page number is increased before the request so the observer sees a value
                // other than 1 and appends.
                mPageNum += 1;
                PropertNoticeRequest mRequestData = new PropertNoticeRequest(UserConfig.getInstance().getUserBean().communityId,
                        mPageNum, 20);
                viewModel.getPropertyNoticeBean(mRequestData);
            }
        });
    }

    @Override
    protected PropertyNoticeViewModel initViewModel() {
        return new ViewModelProvider(this).get(PropertyNoticeViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        // Only the refresh or load-more animation and the dialog are ended; the list and mPageNum
        // are left as they were.
        if (dataBinding.smartRefreshLayout.getState() == RefreshState.Refreshing) {
            dataBinding.smartRefreshLayout.finishRefresh();
        }
        if (dataBinding.smartRefreshLayout.getState() == RefreshState.Loading) {
            dataBinding.smartRefreshLayout.finishLoadMore();
        }
        dismissDialog();
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // The status bar is styled before the layout is set; initView then calls
        // compensateTranslucentStatuBar on the toolbar.
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

}
