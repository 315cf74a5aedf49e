/*
 * Shows warnings in a vertical RecyclerView under a toolbar with an up button, and opens a detail
 * screen for the tapped row. The base class drives setup through the hooks overridden here: layout
 * id, view model, view and data initialisation. Rows come from the view model's LiveData, and each
 * emission replaces the adapter's whole list. Any WarningEvent posted on RxBus runs initData
 * again, which observes getWarningList once more.
 */
package com.garvoza.home.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.baselib.widget.LineDividerItemDecoration;
import com.garvoza.home.adapter.WarningAdapter;
import com.garvoza.home.bean.WarningListBean;
import com.garvoza.home.event.WarningEvent;
import com.garvoza.home.viewmodule.WarningListViewModel;
import com.garvoza.main.R;
import com.garvoza.main.databinding.ActivityWarningBinding;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public class WarningListActivity extends BaseActivity<WarningListViewModel, ActivityWarningBinding>
        implements OnItemClickListener {

    private WarningAdapter mWarningAdapter;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Makes the status bar translucent with dark icons; initView later calls the matching
        // compensation on the toolbar.
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warning;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        // getSupportActionBar can return null, so the up button and title settings are applied
        // only when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("告警列表");
        initRecyclerView();

        // Reload the list whenever a warning event is posted
        mRxManager.add(RxBus.getInstance()
                .toObservable(WarningEvent.class)
                .subscribe(new Consumer<WarningEvent>() {
                    @Override
                    public void accept(WarningEvent warningEvent) throws Exception {
                        initData();
                    }
                }));
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        LineDividerItemDecoration itemDecoration = new LineDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull throws a NullPointerException when the divider drawable cannot be loaded,
        // so setup fails at once instead of drawing no divider.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_divider_horizontal)));
        itemDecoration.setNeedLastItem(true);
        recyclerView.addItemDecoration(itemDecoration);
        mWarningAdapter = new WarningAdapter(R.layout.item_warning);
        recyclerView.setAdapter(mWarningAdapter);
        // The activity itself handles taps, through onItemClick below.
        mWarningAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // The position indexes the adapter's current data list. The null check covers only null
        // entries in that list, not a bad index.
        WarningListBean warningListBean = (WarningListBean) mWarningAdapter.getData().get(position);
        if (warningListBean != null) {
            ARouter.getInstance()
                    .build("/home/WarningDetailsActivity")
                    .withString("id", warningListBean.getId())
                    .navigation();
        }
    }

    @Override
    protected void initData() {
        // Each call registers a new anonymous observer tied to this activity's lifecycle, so
        // updates arrive only while it is active.
        viewModel.getWarningList().observe(this, new Observer<List<WarningListBean>>() {
            @Override
            public void onChanged(List<WarningListBean> warningListBeans) {
                mWarningAdapter.setNewInstance(warningListBeans);
            }
        });
    }

    @Override
    protected WarningListViewModel initViewModel() {
        // Using this activity as the owner keeps one view model instance across configuration
        // changes.
        return new ViewModelProvider(this).get(WarningListViewModel.class);
    }
}
