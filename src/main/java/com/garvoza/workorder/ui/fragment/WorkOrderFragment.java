/*
 * Shows one paged list of the current user's work orders, filtered by the status string given to
 * newInstance, with pull-to-refresh, load-more and an empty-state view. Every request goes through
 * getMyWorkOrderList, but only the LiveData returned by the call in lazyInit is observed. Its
 * observer chooses between replacing and appending by the response's current page, then advances
 * mPageNum. Refresh, load-more and five RxBus events all build requests from the shared mPageNum,
 * mPageSize, mStatus and mUserId; all of them except load-more first reset mPageNum to 1. Tapping
 * a row opens the handle screen for status 1 and the details screen for any other status.
 */
package com.garvoza.workorder.ui.fragment;

import android.os.Bundle;
import android.view.View;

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
import com.garvoza.common.event.ConfirmSuccessEvent;
import com.garvoza.common.event.HandleSuccessEvent;
import com.garvoza.common.event.ReportSuccessEvent;
import com.garvoza.common.event.ResponseFinishEvent;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.FragmentWorkOrderBinding;
import com.garvoza.workorder.adapter.MyWorkOrderAdapter;
import com.garvoza.workorder.bean.MyWorkOrderBean;
import com.garvoza.workorder.bean.WorkOrderBean;
import com.garvoza.workorder.bean.request.MyWorkOrderRequest;
import com.garvoza.workorder.viewmodel.WorkOrderViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

/**
 * Description: 工单页面
 */

public class WorkOrderFragment extends BaseFragment<WorkOrderViewModel, FragmentWorkOrderBinding> implements
        OnItemClickListener {

    /**
     * Next page to request. A reset sets it to 1, and the observer adds one after every response,
     * so it stays one ahead of the last page received.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;
    private MyWorkOrderAdapter mMyWorkOrderAdapter;
    /**
     * Boxed, so a null user id becomes the string "null" through String.valueOf when a request is
     * built.
     */
    private Integer mUserId;
    /**
     * Stays null until onStart reads the "status" argument, so any request built before that sends
     * a null status.
     */
    private String mStatus;

    /**
     * The status is kept in the arguments Bundle, so it survives the system recreating the
     * fragment.
     */
    public static WorkOrderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        WorkOrderFragment fragment = new WorkOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_order;
    }

    @Override
    protected WorkOrderViewModel initViewModel() {
        // Scoped to this fragment, so each of the four pages gets its own view model.
        return new ViewModelProvider(this).get(WorkOrderViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getArguments() != null) {
            mStatus = this.getArguments().getString("status");
        }
    }

    @Override
    protected void lazyInit() {
        initRecyclerView();
        initSmartRefreshLayout();
        subscribeEvents();
        // The user id is read once here, and every later request reuses it.
        mUserId = UserConfig.getInstance().getUserBean().getUserId();
        mPageNum = 1;
        MyWorkOrderRequest myWorkOrderRequest = new MyWorkOrderRequest(mPageNum, mPageSize, mStatus, String.valueOf
                (mUserId));
        // Observed with the fragment as owner. The refresh, load-more and event handlers drop the
        // value their own calls return, so their results reach the list only through this
        // observer.
        mViewModel.getMyWorkOrderList(myWorkOrderRequest).observe(this, new Observer<MyWorkOrderBean>() {
            @Override
            public void onChanged(MyWorkOrderBean myWorkOrderBean) {
                // A first page replaces the list or shows the empty state; any later page is
                // appended.
                if (myWorkOrderBean.getCurrent() == 1) {
                    if (CollectionsUtils.isEmpty(myWorkOrderBean.getRecords())) {
                        ((FragmentWorkOrderBinding) mDataBinding).psLayout.setVisibility(View.VISIBLE);
                        ((FragmentWorkOrderBinding) mDataBinding).recyclerView.setVisibility(View.GONE);
                        ((FragmentWorkOrderBinding) mDataBinding).psLayout.type(PageStatusLayout.PageState.EMPTY)
                                .show();
                        ((FragmentWorkOrderBinding) mDataBinding).smartRefreshLayout.finishRefresh();
                    } else {
                        ((FragmentWorkOrderBinding) mDataBinding).psLayout.setVisibility(View.GONE);
                        ((FragmentWorkOrderBinding) mDataBinding).recyclerView.setVisibility(View.VISIBLE);
                        mMyWorkOrderAdapter.setNewInstance(myWorkOrderBean.getRecords());
                        ((FragmentWorkOrderBinding) mDataBinding).smartRefreshLayout.finishRefresh();
                        ((FragmentWorkOrderBinding) mDataBinding).smartRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    mMyWorkOrderAdapter.addData(myWorkOrderBean.getRecords());
                }
                // Example with 3 pages: after page 1, 3 <= 1 is false, so finishLoadMore runs and
                // mPageNum becomes 2. Page 2 goes the same way and leaves mPageNum at 3. Page 3
                // gives 3 <= 3, so the footer switches to no more data and mPageNum ends at 4. An
                // empty first page reporting 0 pages also takes the no-more-data branch.
                if (myWorkOrderBean.getPages() <= mPageNum) {
                    ((FragmentWorkOrderBinding) mDataBinding).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    ((FragmentWorkOrderBinding) mDataBinding).smartRefreshLayout.finishLoadMore();
                }
                mPageNum++;

            }
        });
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    private void subscribeEvents() {
        // Each of these events reloads page 1 through the observer. Subscribed once, from
        // lazyInit, and held in mRxManager.
        mRxManager.add(RxBus.getInstance().toObservable(ReportSuccessEvent.class)
                .subscribe(new Consumer<ReportSuccessEvent>() {
                    @Override
                    public void accept(ReportSuccessEvent event) throws Exception {
                        // Resetting to page 1 makes the response take the replace branch. Every
                        // page whose lazyInit has run receives the event and reloads with its own
                        // status.
                        mPageNum = 1;
                        MyWorkOrderRequest myWorkOrderRequest = new MyWorkOrderRequest(mPageNum, mPageSize, mStatus,
                                String.valueOf(mUserId));
                        mViewModel.getMyWorkOrderList(myWorkOrderRequest);
                    }
                }));

        // The handle, assign, confirm and response-finish handlers below repeat the same page-1
        // reload.
        mRxManager.add(RxBus.getInstance().toObservable(HandleSuccessEvent.class)
                .subscribe(new Consumer<HandleSuccessEvent>() {
                    @Override
                    public void accept(HandleSuccessEvent event) throws Exception {
                        mPageNum = 1;
                        MyWorkOrderRequest myWorkOrderRequest = new MyWorkOrderRequest(mPageNum, mPageSize, mStatus,
                                String.valueOf(mUserId));
                        mViewModel.getMyWorkOrderList(myWorkOrderRequest);
                    }
                }));

        mRxManager.add(RxBus.getInstance().toObservable(AssignSuccessEvent.class)
                .subscribe(new Consumer<AssignSuccessEvent>() {
                    @Override
                    public void accept(AssignSuccessEvent event) throws Exception {
                        mPageNum = 1;
                        MyWorkOrderRequest myWorkOrderRequest = new MyWorkOrderRequest(mPageNum, mPageSize, mStatus,
                                String.valueOf(mUserId));
                        mViewModel.getMyWorkOrderList(myWorkOrderRequest);
                    }
                }));

        mRxManager.add(RxBus.getInstance().toObservable(ConfirmSuccessEvent.class)
                .subscribe(new Consumer<ConfirmSuccessEvent>() {
                    @Override
                    public void accept(ConfirmSuccessEvent event) throws Exception {
                        mPageNum = 1;
                        MyWorkOrderRequest myWorkOrderRequest = new MyWorkOrderRequest(mPageNum, mPageSize, mStatus,
                                String.valueOf(mUserId));
                        mViewModel.getMyWorkOrderList(myWorkOrderRequest);
                    }
                }));

        mRxManager.add(RxBus.getInstance().toObservable(ResponseFinishEvent.class)
                .subscribe(new Consumer<ResponseFinishEvent>() {
                    @Override
                    public void accept(ResponseFinishEvent event) throws Exception {
                        mPageNum = 1;
                        MyWorkOrderRequest myWorkOrderRequest = new MyWorkOrderRequest(mPageNum, mPageSize, mStatus,
                                String.valueOf(mUserId));
                        mViewModel.getMyWorkOrderList(myWorkOrderRequest);
                    }
                }));

    }

    private void initSmartRefreshLayout() {
        ((FragmentWorkOrderBinding) mDataBinding).smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is called by the observer rather than here, so the refresh header
                // stays until a first-page response arrives.
                mPageNum = 1;
                MyWorkOrderRequest myWorkOrderRequest = new MyWorkOrderRequest(mPageNum, mPageSize, mStatus,
                        String.valueOf(mUserId));
                mViewModel.getMyWorkOrderList(myWorkOrderRequest);
            }
        });
        ((FragmentWorkOrderBinding) mDataBinding).smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves mPageNum unchanged and requests the page the observer last
                // advanced to, for example 2 after the first page.
                MyWorkOrderRequest myWorkOrderRequest = new MyWorkOrderRequest(mPageNum, mPageSize, mStatus,
                        String.valueOf(mUserId));
                mViewModel.getMyWorkOrderList(myWorkOrderRequest);
            }
        });
    }

    /**
     * 设置适配器
     */
    private void initRecyclerView() {
        //列表
        RecyclerView recyclerView = ((FragmentWorkOrderBinding) mDataBinding).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));

        mMyWorkOrderAdapter = new MyWorkOrderAdapter(R.layout.item_work_order);

        recyclerView.setAdapter(mMyWorkOrderAdapter);
        // Row clicks are handled by this fragment's onItemClick.
        mMyWorkOrderAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current data, which the observer has replaced or
        // extended.
        WorkOrderBean item = mMyWorkOrderAdapter.getData().get(position);
        if (item != null) {
            // 状态1(待处理)进入处理页，其余进入详情页
            if (item.getStatus() == 1) {
                // Both targets receive the row's id under the same "work_order_id" key.
                ARouter.getInstance().build("/workorder/WorkOrderHandleActivity")
                        .withString("work_order_id", item.getId())
                        .navigation();
            } else {
                ARouter.getInstance().build("/workorder/WorkOrderDetailsActivity")
                        .withString("work_order_id", item.getId())
                        .navigation();
            }
        }
    }
}
