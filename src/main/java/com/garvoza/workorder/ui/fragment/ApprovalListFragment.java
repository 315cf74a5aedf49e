/*
 * Shows a paged list of approvals for the status passed in the arguments and the user's community,
 * with pull-to-refresh, load-more and navigation to the approval details screen. Every load,
 * whether the first load, a refresh, a load-more or an ApprovalEvent from the bus, calls the view
 * model's getApprovalList. The single observer registered in lazyInit then decides from the
 * returned page whether to replace or append rows. mPageNum is shared state: the reload paths
 * reset it to 1 and the observer advances it after each result, so it holds the next page to
 * fetch.
 */
package com.garvoza.workorder.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.garvoza.common.event.ApprovalEvent;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.FragmentApprovalBinding;
import com.garvoza.workorder.adapter.ApprovalAdapter;
import com.garvoza.workorder.bean.ApprovalBean;
import com.garvoza.workorder.viewmodel.ApprovalListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

public class ApprovalListFragment extends BaseFragment<ApprovalListViewModel, FragmentApprovalBinding> implements OnItemClickListener {

    private ApprovalAdapter mApprovalAdapter;

    /**
     * 当前页码
     */
    private int mPageNum = 1;


    /**
     * 分页大小
     */
    private int mPageSize = 10;

    /**
     * Read from the logged-in user in lazyInit before the first request; refresh, load-more and
     * bus events all reuse that value.
     */
    private String mCommunityId;

    /**
     * 表单审批状态
     */
    private String mStatus;


    /**
     * The status travels in the argument bundle so it survives fragment recreation, and onStart
     * copies it into mStatus.
     */
    public static ApprovalListFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        ApprovalListFragment fragment = new ApprovalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Arguments are optional; without them mStatus stays null and is sent to the view model as
        // null.
        if (getArguments() != null) {
            mStatus = getArguments().getString("status");
        }
    }

    @Override
    protected ApprovalListViewModel initViewModel() {
        return new ViewModelProvider(this).get(ApprovalListViewModel.class);
    }

    @Override
    protected void lazyInit() {

        initRecyclerView();
        initSmartRefreshLayout();

        // Any ApprovalEvent reloads page 1. The result goes through the LiveData observed below,
        // so this depends on getApprovalList handing back the same LiveData on each call.
        // Subscribed once here, not on every onStart, so one event reloads the list once.
        mRxManager.add(RxBus.getInstance().toObservable(ApprovalEvent.class).subscribe(new Consumer<ApprovalEvent>() {
            @Override
            public void accept(ApprovalEvent event) throws Exception {
                mPageNum = 1;
                mViewModel.getApprovalList(mStatus, mCommunityId, mPageNum, mPageSize);
            }
        }));

        // Page 1 and the community id must be set before the first request, because the observer
        // counts pages from here.
        mPageNum = 1;
        mCommunityId = UserConfig.getInstance().getUserBean().getCommunityId();
        // 审批列表
        mViewModel.getApprovalList(mStatus, mCommunityId, mPageNum, mPageSize).observe(this, new Observer<ApprovalBean>() {
            @Override
            public void onChanged(ApprovalBean approvalBean) {
                // getCurrent is the page number carried by the result. Page 1, which is also what
                // a refresh returns, replaces the rows, while any later page is appended.
                if (approvalBean.getCurrent() == 1) {
                    boolean empty = CollectionsUtils.isEmpty(approvalBean.getRecords());
                    // An empty first page swaps the list for the empty-state layout. Load-more is
                    // still closed by the page count check further down.
                    if (empty) {
                        mDataBinding.psLayout.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerView.setVisibility(View.GONE);
                        mDataBinding.psLayout.type(PageStatusLayout.PageState.EMPTY).show();
                        mDataBinding.smartRefreshLayout.finishRefresh();
                    } else {
                        mDataBinding.psLayout.setVisibility(View.GONE);
                        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                        mApprovalAdapter.setNewInstance(approvalBean.getRecords());
                        mDataBinding.smartRefreshLayout.finishRefresh();
                        // Turns load-more back on, since an earlier last page may have switched it
                        // off.
                        mDataBinding.smartRefreshLayout.setNoMoreData(false);
                    }

                } else {
                    mApprovalAdapter.addData(approvalBean.getRecords());
                }

                // Example with pages = 3: after page 1, 3 <= 1 is false, so load-more stays open
                // and mPageNum becomes 2. After page 3 arrives, 3 <= 3 is true, so load-more is
                // shut off.
                if (approvalBean.getPages() <= mPageNum) {
                    mDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mDataBinding.smartRefreshLayout.finishLoadMore();
                }
                // The page is advanced only when a result arrives, so mPageNum names the page the
                // next load-more will request.
                mPageNum++;

            }
        });
    }


    /**
     * 初始化 SmartRefreshLayout
     */
    private void initSmartRefreshLayout() {
        mDataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the rows instead of appending to them.
                mPageNum = 1;
                mViewModel.getApprovalList(mStatus, mCommunityId, mPageNum, mPageSize);
            }
        });

        mDataBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Sends mPageNum unchanged, because the observer already moved it past the last page
            // received.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // 加载下一页审批列表
                mViewModel.getApprovalList(mStatus, mCommunityId, mPageNum, mPageSize);
            }
        });
    }

    private void initRecyclerView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mApprovalAdapter = new ApprovalAdapter(R.layout.item_approval);
        mDataBinding.recyclerView.setAdapter(mApprovalAdapter);
        mApprovalAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void showError(Object o) {

    }

    // 跳转到审批详情界面
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the adapter's own data so the position matches the rows on screen, including
        // pages appended later.
        ApprovalBean.RecordsBean item = (ApprovalBean.RecordsBean) mApprovalAdapter.getData().get(position);
        if (item != null) {
            // Opens the details screen through ARouter by path, passing the record id and its
            // notice id.
            ARouter.getInstance().build("/workorder/ApprovalDetailsActivity")
                    .withString("id", item.getId())
                    .withString("notice_id", item.getNoticId())
                    .navigation();
        }
    }
}
