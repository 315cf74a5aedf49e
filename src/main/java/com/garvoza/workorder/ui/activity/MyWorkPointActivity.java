/*
 * Shows the user's work point totals for this month, last month and overall, plus a list of work
 * point records, and lets the user start a transfer from a record. initData observes two view
 * model sources, one for the totals and one for the first 100 records, and binds them to the
 * header text views and the adapter. initView subscribes to TransferWorkPointEvent on the RxBus;
 * each event asks the view model to load both sources again from page 1. The subscription is kept
 * in mRxManager from the base activity.
 */
package com.garvoza.workorder.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.baselib.widget.LineDividerItemDecoration;
import com.garvoza.common.event.TransferWorkPointEvent;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityMyWorkPointBinding;
import com.garvoza.workorder.adapter.WorkPointAdapter;
import com.garvoza.workorder.bean.MyWorkPointBean;
import com.garvoza.workorder.bean.WorkPointBean;
import com.garvoza.workorder.viewmodel.MyWorkPointViewModel;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public class MyWorkPointActivity extends BaseActivity<MyWorkPointViewModel, ActivityMyWorkPointBinding> {

    /**
     * Page index sent with each list request; reset to 1 on every refresh.
     */
    private int mPageNum = 1;
    /**
     * One request brings up to 100 records; no later pages are requested from this activity.
     */
    private int mPageSize = 100;

    /**
     * Created in initRecyclerView; used by the child click listener and the list observer.
     */
    private WorkPointAdapter mWorkPointAdapter;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_work_point;
    }

    @Override
    protected void initView() {
        //toolbar
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //去掉默认的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("我的工分");

        initRecyclerView();


        // Each TransferWorkPointEvent posted on the bus triggers a reload of the totals and the
        // list.
        mRxManager.add(RxBus.getInstance().toObservable(TransferWorkPointEvent.class)
                .subscribe(new Consumer<TransferWorkPointEvent>() {
                    @Override
                    public void accept(TransferWorkPointEvent transferWorkPointEvent) throws Exception {
                        //重新刷新页面数据
                        viewModel.getMyWorkPoint();
                        // The page is reset before the list reload so a refresh always starts from
                        // the first page.
                        mPageNum = 1;
                        viewModel.getWorkPointList(mPageNum, mPageSize);
                    }
                })
        );
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        LineDividerItemDecoration lineDividerItemDecoration = new LineDividerItemDecoration(this, RecyclerView.VERTICAL);
        lineDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_divider_horizontal)));
        recyclerView.addItemDecoration(lineDividerItemDecoration);
        mWorkPointAdapter = new WorkPointAdapter(R.layout.item_work_point);
        recyclerView.setAdapter(mWorkPointAdapter);
        // Only views registered here fire the child click listener; tv_operate is the action view
        // in each row.
        mWorkPointAdapter.addChildClickViewIds(R.id.tv_operate);
        mWorkPointAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The id is checked because the listener receives clicks from every registered
                // child view.
                if (view.getId() == R.id.tv_operate) {
                    // The record is looked up by position in the adapter's current data.
                    WorkPointBean.RecordsBean item = mWorkPointAdapter.getData().get(position);
                    //01：转赠
                    if (TextUtils.equals("01", item.getWorkType())) {
                        // Only work type "01" opens the transfer screen, with the whole record
                        // passed as a Parcelable under "work_point_bean"; any other type ignores
                        // the tap.
                        ARouter.getInstance().build("/workorder/TransferWorkPointActivity")
                                .withParcelable("work_point_bean", item)
                                .navigation();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getMyWorkPoint().observe(this, new Observer<MyWorkPointBean>() {
            @Override
            public void onChanged(MyWorkPointBean bean) {
                // Each total is turned into text with String.valueOf before being shown.
                dataBinding.tvThisMonthPoint.setText(String.valueOf(bean.getMonthPoint()));
                dataBinding.tvLastMonthPoint.setText(String.valueOf(bean.getLastMonthPoint()));
                dataBinding.tvTotalPoint.setText(String.valueOf(bean.getTotalPoint()));
            }
        });
        viewModel.getWorkPointList(mPageNum, mPageSize).observe(this, new Observer<WorkPointBean>() {
            @Override
            public void onChanged(WorkPointBean bean) {
                // An empty record list leaves the previous rows shown, so a refresh that returns
                // no records keeps the old ones on screen.
                if (CollectionsUtils.isNotEmpty(bean.getRecords())) {
                    mWorkPointAdapter.setNewInstance(bean.getRecords());
                }
            }
        });
    }

    @Override
    protected MyWorkPointViewModel initViewModel() {
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        return new ViewModelProvider(this).get(MyWorkPointViewModel.class);
    }

    @Override
    protected void showError(Object msg) {

    }
}
