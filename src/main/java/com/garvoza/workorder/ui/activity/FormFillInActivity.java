/*
 * Shows a two-tab "表单填报" screen whose tabs page between two FormFillInFragment instances, one per
 * title in mTitles. initView sets up the toolbar and then calls initTab. initTab builds the
 * fragment list, attaches a pager adapter backed by that list and links the TabLayout to the
 * ViewPager. mTitles and mFormFillInFragments are read by the same index, so their order and
 * length must match.
 */
package com.garvoza.workorder.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityFormFillInBinding;
import com.garvoza.workorder.ui.fragment.FormFillInFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 表单填报
 */
public class FormFillInActivity extends BaseNoModelActivity<ActivityFormFillInBinding> {

    /**
     * Page titles, read by position in getPageTitle, so entry i labels fragment i in
     * mFormFillInFragments.
     */
    private String[] mTitles = {"未完成", "已完成"};

    private List<FormFillInFragment> mFormFillInFragments = new ArrayList<>();

    public void setCount(int count) {

    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);//全透状态栏
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_form_fill_in;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置默认回退按钮
            getSupportActionBar().setDisplayShowTitleEnabled(false);//不展示title
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("表单填报");
        initTab();
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        TabLayout tabLayout = dataBinding.tabLayout;
        ViewPager viewPager = dataBinding.viewPager;
        // These tabs are only placeholders: setupWithViewPager later removes them and rebuilds the
        // tabs from the adapter's page titles.
        for (int i = 0; i < mTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // The argument "1" goes to the 未完成 page and "0" to the 已完成 page. Swapping these lines
        // without swapping mTitles would mislabel the tabs.
        mFormFillInFragments.add(FormFillInFragment.newInstance("1"));//未完成
        mFormFillInFragments.add(FormFillInFragment.newInstance("0"));//已完成
        //设置最大预加载
        viewPager.setOffscreenPageLimit(2);
        // Behavior value 0 is FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, which selects
        // the legacy visibility callbacks rather than limiting fragments to RESUMED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @Override
            public Fragment getItem(int position) {
                return mFormFillInFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFormFillInFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Only valid while mTitles has at least as many entries as getCount returns.
                return mTitles[position];
            }
        });
        // Must run after setAdapter, because the tabs are built from the adapter's count and
        // titles at this point.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }
}
