/*
 * Shows a paged list of work orders for the logged-in user's community. The list is filtered by a
 * status given when the fragment is created and by a repair type chosen from tabs. The first load,
 * pull-to-refresh, load-more, tab clicks and an assignment-success event all build a request from
 * the shared fields mType, mPageNum, mPageSize, mStatus and mCommunityId. The observer attached in
 * lazyInit uses mPageNum to decide whether to replace or append items, then advances the page.
 * Tapping an item opens its detail screen through ARouter.
 */
package com.garvoza.workorder.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseFragment;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.widget.PageStatusLayout;
import com.garvoza.common.event.AssignSuccessEvent;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.FragmentWorkOrderHallBinding;
import com.garvoza.workorder.adapter.WorkOrderHallAdapter;
import com.garvoza.workorder.bean.WorkOrderBean;
import com.garvoza.workorder.bean.WorkOrderHallBean;
import com.garvoza.workorder.bean.request.WorkOrderHallRequest;
import com.garvoza.workorder.viewmodel.WorkOrderHallViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @desc 工单大厅 fragment
 */
public class WorkOrderHallFragment extends BaseFragment<WorkOrderHallViewModel, FragmentWorkOrderHallBinding>
        implements View.OnClickListener, OnItemClickListener {

    private String mCommunityId;  //小区id
    /**
     * Starts null, so the first request is sent with no type; the 全部 tab later sets it to an empty
     * string.
     */
    private String mType;  //类型  1个人报修  2公共报修  3其他
    private String mStatus;  //工单状态

    /**
     * Holds the page the next request asks for: reset to 1 before a fresh load and advanced by the
     * observer after every result.
     */
    private int mPageNum = 1;  //页码
    private int mPageSize = 20;  //每页数量
    private WorkOrderHallAdapter mWorkOrderHallAdapter;

    /**
     * The status is stored under the "status" key, which onStart reads back into mStatus.
     */
    public static WorkOrderHallFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        WorkOrderHallFragment fragment = new WorkOrderHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_order_hall;
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected WorkOrderHallViewModel initViewModel() {
        return new ViewModelProvider(this).get(WorkOrderHallViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        //读取要显示的工单状态
        if (getArguments() != null) {
            mStatus = getArguments().getString("status");
        }
    }

    @Override
    protected void lazyInit() {
        // The adapter and listeners are set up before the first request, so mWorkOrderHallAdapter
        // is non-null by the time the observer receives data.
        initSmartRefreshLayout();
        initRecyclerView();
        initClickListener();
        subscribeEvents();
        //获取工单大厅列表
        mCommunityId = UserConfig.getInstance().getUserBean().getCommunityId();
        // mCommunityId is assigned only here and is reused by every later request in this
        // fragment.
        WorkOrderHallRequest workOrderHallRequest = new WorkOrderHallRequest(mType, mPageNum,
                mPageSize, mStatus, mCommunityId);
        // This is the only observer of the list result and is bound to the fragment's lifecycle;
        // results of requests made elsewhere in this class reach the screen only through it.
        mViewModel.getWorkOrderHallList(workOrderHallRequest).observe(this, new Observer<WorkOrderHallBean>() {
            @Override
            public void onChanged(WorkOrderHallBean workOrderHallBean) {
                // Page 1 means a fresh load: an empty page swaps the list for the empty-state
                // view, otherwise the adapter's data is replaced and any earlier no-more-data flag
                // is cleared.
                if (mPageNum == 1) {
                    if (CollectionsUtils.isEmpty(workOrderHallBean.getRecords())) {
                        mDataBinding.psLayout.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerView.setVisibility(View.GONE);
                        mDataBinding.psLayout.type(PageStatusLayout.PageState.EMPTY).show();
                        mDataBinding.smartRefreshLayout.finishRefresh();
                    } else {
                        mDataBinding.psLayout.setVisibility(View.GONE);
                        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                        mWorkOrderHallAdapter.setNewInstance(workOrderHallBean.getRecords());
                        mDataBinding.smartRefreshLayout.finishRefresh();
                        mDataBinding.smartRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    mWorkOrderHallAdapter.addData(workOrderHallBean.getRecords());
                }
                // Example: with pages = 3, the result for page 3 arrives while mPageNum is 3, and
                // 3 <= 3 disables further loading; the result for page 2 only closes the footer.
                // An empty result with pages = 0 also ends loading.
                if (workOrderHallBean.getPages() <= mPageNum) {
                    mDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mDataBinding.smartRefreshLayout.finishLoadMore();
                }
                // After page 1 arrives, mPageNum becomes 2, so the next onLoadMore asks for the
                // page after the one just shown.
                mPageNum++;
            }
        });
    }

    private void subscribeEvents() {
        //接收指派成功的事件
        mRxManager.add(RxBus.getInstance().toObservable(AssignSuccessEvent.class)
                .subscribe(assignSuccessEvent -> {
                    // Subscribed once, from lazyInit; the refresh reuses the LiveData already
                    // observed there.
                    mPageNum = 1;
                    // Starts again from page 1 with the current filters, so the list shows the
                    // state after the assignment.
                    WorkOrderHallRequest workOrderHallRequest = new WorkOrderHallRequest(mType,
                            mPageNum, mPageSize, mStatus, mCommunityId);
                    mViewModel.getWorkOrderHallList(workOrderHallRequest);
                }));
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private void initSmartRefreshLayout() {
        //下拉刷新和加载更多
        mDataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                WorkOrderHallRequest workOrderHallRequest = new WorkOrderHallRequest(mType,
                        mPageNum, mPageSize, mStatus, mCommunityId);
                // The returned LiveData is ignored here; the observer from lazyInit sees mPageNum
                // == 1 and replaces the list.
                mViewModel.getWorkOrderHallList(workOrderHallRequest);
            }
        });
        mDataBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // mPageNum is not reset here: the observer already advanced it to the next page
                // after the last result.
                WorkOrderHallRequest workOrderHallRequest = new WorkOrderHallRequest(mType, mPageNum,
                        mPageSize, mStatus, mCommunityId);
                mViewModel.getWorkOrderHallList(workOrderHallRequest);
            }
        });
    }

    /**
     * 初始化监听事件
     */
    private void initClickListener() {
        mDataBinding.tvAll.setOnClickListener(this);
        mDataBinding.tvCommonRepair.setOnClickListener(this);
        mDataBinding.tvPersonalRepair.setOnClickListener(this);
        mDataBinding.tvOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The number passed to changeUi is the tab's child position in llContainer, not its order
        // among the tabs.
        if (v.getId() == R.id.tv_all) {  //全部
            mType = "";
            changeUi(0);
        } else if (v.getId() == R.id.tv_personal_repair) {  //个人行为报修
            mType = "1";
            changeUi(4);
        } else if (v.getId() == R.id.tv_common_repair) {  //公共事务报修
            mType = "2";
            changeUi(2);
        } else if (v.getId() == R.id.tv_other) {  //其他
            mType = "3";
            changeUi(6);
        }
        // A tab switch starts over at page 1, stops any running refresh or load-more animation and
        // scrolls to the top before requesting the filtered list.
        mPageNum = 1;
        mDataBinding.smartRefreshLayout.closeHeaderOrFooter();
        mDataBinding.recyclerView.scrollToPosition(0);
        WorkOrderHallRequest workOrderHallRequest = new WorkOrderHallRequest(mType, mPageNum,
                mPageSize, mStatus, mCommunityId);
        mViewModel.getWorkOrderHallList(workOrderHallRequest);
    }

    /**
     * 改变 ui状态
     */
    private void changeUi(int index) {
        // Only AppCompatTextView children are restyled; other children are skipped but still count
        // toward i, so index must be the child's position among all children.
        for (int i = 0; i < mDataBinding.llContainer.getChildCount(); i++) {
            View view = mDataBinding.llContainer.getChildAt(i);
            if (view instanceof AppCompatTextView) {
                AppCompatTextView tv = (AppCompatTextView) view;
                if (index == i) {  //选中
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_solid_14dp));
                } else {
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                    tv.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_solid_14dp));
                }
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        mWorkOrderHallAdapter = new WorkOrderHallAdapter(R.layout.item_work_order);
        mDataBinding.recyclerView.setAdapter(mWorkOrderHallAdapter);
        mWorkOrderHallAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter,
                            @androidx.annotation.NonNull View view, int position) {
        // The clicked position indexes the adapter's current data list; a null entry opens
        // nothing.
        WorkOrderBean workOrderBean = mWorkOrderHallAdapter.getData().get(position);
        if (workOrderBean != null) {
            //进入工单详情
            ARouter.getInstance().build("/workorder/WorkOrderDetailsActivity")
                    .withString("work_order_id", workOrderBean.getId())
                    .navigation();
        }
    }
}
