/*
 * Shows a finished inspection for the id received under the "id" extra: its content, its result
 * and the list from getInspectUrls, one item_inspect_img row per entry. initView prepares the
 * toolbar and a vertical RecyclerView. initData then observes the view model's details for mId
 * and, for each non-null value, fills both text views and hands the URL list to the adapter.
 */
package com.garvoza.home.ui.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.home.adapter.HasInspectAdapter;
import com.garvoza.home.bean.InspectDetailsBean;
import com.garvoza.home.viewmodule.HasInspectViewModel;
import com.garvoza.main.R;
import com.garvoza.main.databinding.ActivityHasInspectBinding;

@Route(path = "/home/HasInspectActivity")
public class HasInspectActivity extends BaseActivity<HasInspectViewModel, ActivityHasInspectBinding> {
    private HasInspectAdapter mHasInspectAdapter;

    /**
     * Routed in under the "id" key; stays null if the intent carries no such extra, and is then
     * passed to getInspectDetails as is.
     */
    @Autowired(name = "id")
    String mId;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_has_inspect;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("已巡检");
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // initData's observer uses this adapter, so initRecyclerView must run before any details
        // are delivered.
        mHasInspectAdapter = new HasInspectAdapter(R.layout.item_inspect_img);
        recyclerView.setAdapter(mHasInspectAdapter);
    }

    @Override
    protected void initData() {
        viewModel.getInspectDetails(mId).observe(this, new Observer<InspectDetailsBean>() {
            @Override
            public void onChanged(InspectDetailsBean data) {
                // A null delivery is ignored, leaving the views as they were.
                if (data != null) {
                    dataBinding.tvInspectDetails.setText(data.getInspectContent());
                    dataBinding.tvInspectResult.setText(data.getInspectResult());
                    // setNewInstance replaces the adapter's rows with the URL list of this
                    // delivery.
                    mHasInspectAdapter.setNewInstance(data.getInspectUrls());
                }
            }
        });
    }

    @Override
    protected HasInspectViewModel initViewModel() {
        return new ViewModelProvider(this).get(HasInspectViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
    }
}
