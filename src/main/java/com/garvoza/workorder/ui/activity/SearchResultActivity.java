/*
 * Searches the owner list of the current user's community by keyword and shows the matches.
 * initView sets the toolbar title to the community name and prepares an empty list and a search
 * box with the keyboard raised. Pressing the search key builds a HouseholdInfoRequest from the
 * trimmed text and the community id, and the view model's result replaces the list. initData
 * relies on the adapter created in initRecyclerView, so it must not run before initView. Tapping a
 * row opens the owner details screen with that row's record.
 */
package com.garvoza.workorder.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvoza.baselib.base.BaseActivity;
import com.garvoza.baselib.config.UserConfig;
import com.garvoza.baselib.utils.CollectionsUtils;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivitySearchResultBinding;
import com.garvoza.workorder.adapter.HouseholdInfoAdapter;
import com.garvoza.workorder.bean.HouseholdInfo;
import com.garvoza.workorder.bean.request.HouseholdInfoRequest;
import com.garvoza.workorder.viewmodel.HouseholdManagementViewModel;

import java.util.Objects;

/**
 * 搜索回显（业主列表）
 */
public class SearchResultActivity extends BaseActivity<HouseholdManagementViewModel, ActivitySearchResultBinding> {

    private String mCommunityId;
    private String mCommunityName;
    /**
     * Every search asks for page 1 with up to 100 records; neither value changes anywhere here, so
     * matches past the first 100 are never fetched.
     */
    private int mPageNum = 1;
    private int mPageSize = 100;
    private HouseholdInfoAdapter mHouseholdInfoAdapter;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        mCommunityName = UserConfig.getInstance().getUserBean().getCommunityName();

        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText(mCommunityName);

        initRecyclerView();
        initEditText();
    }

    @SuppressLint("CheckResult")
    private void initEditText() {
        // 自动弹起软键盘
        dataBinding.etSearch.setFocusable(true);
        dataBinding.etSearch.setFocusableInTouchMode(true);
        dataBinding.etSearch.requestFocus();
        // 弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        dataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the editor action with id 3 runs a search; any other action falls straight
                // through to return false.
                if (actionId == 3) {
                    Editable objText = dataBinding.etSearch.getText();
                    // Throws a NullPointerException right here if the field has no text object,
                    // instead of failing later at toString.
                    Objects.requireNonNull(objText);
                    String keyWord = objText.toString().trim();
                    // Text that is empty after trimming, such as three spaces, gets a toast and
                    // sends no request.
                    if (TextUtils.isEmpty(keyWord)) {
                        ToastUtils.showShort("输入内容不能为空");
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        return false;
                    }
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    // The community id is read at search time, not in initView, so each request
                    // uses the id the user config holds at that moment.
                    mCommunityId = UserConfig.getInstance().getUserBean().getCommunityId();

                    HouseholdInfoRequest request = new HouseholdInfoRequest();
                    request.setCommunityId(mCommunityId);
                    request.setPageNum(mPageNum);
                    request.setPageSize(mPageSize);
                    request.setKeyword(keyWord);
                    // Each search attaches a new observer to whatever the view model returns,
                    // bound to this activity's lifecycle so it stops receiving results once the
                    // activity is destroyed.
                    viewModel.getHouseholdInfoList(request).observe(SearchResultActivity.this, new Observer<HouseholdInfo>() {
                        @Override
                        public void onChanged(HouseholdInfo householdInfo) {
                            // A non-empty record list replaces the whole adapter content; an empty
                            // one only shows a toast and leaves the previous results on screen.
                            if (CollectionsUtils.isNotEmpty(householdInfo.getRecords())) {
                                mHouseholdInfoAdapter.setNewInstance(householdInfo.getRecords());
                            } else {
                                ToastUtils.showShort("搜索不到此业主");
                            }
                        }
                    });
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * 初始化业主列表
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = dataBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Created once here and reused by every search and by the click handler set in initData.
        mHouseholdInfoAdapter = new HouseholdInfoAdapter(R.layout.item_household_info);
        recyclerView.setAdapter(mHouseholdInfoAdapter);
    }

    @Override
    protected void initData() {
        mHouseholdInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which the latest search
                // replaced, so a tap maps to the record now on screen.
                HouseholdInfo.RecordsBean recordsBean = mHouseholdInfoAdapter.getData().get(position);
                if (recordsBean != null) {
                    ARouter.getInstance().build("/workorder/HouseholdDetailsActivity")
                            .withParcelable("household_info_bean", recordsBean)
                            .navigation();
                }
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected HouseholdManagementViewModel initViewModel() {
        return new ViewModelProvider(this).get(HouseholdManagementViewModel.class);
    }
}
