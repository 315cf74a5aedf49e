/*
 * Shows the day's work order hall as four tabs over a `ViewPager`. Each page is a
 * `WorkOrderHallFragment` built with its own argument string. `initView` sets up the toolbar and
 * then calls `initTab`. `initTab` creates the four fragments, wraps them in a
 * `FragmentPagerAdapter` and binds the `TabLayout` to the pager, so tab titles come from the
 * adapter's `getPageTitle`.
 */
package com.garvoza.workorder.ui.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityWorkOrderHallBinding;
import com.garvoza.workorder.ui.fragment.WorkOrderHallFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderHallActivity extends BaseNoModelActivity<ActivityWorkOrderHallBinding> {

    /**
     * Titles are paired by index with the fragments built in `initTab`: `""`, `"0"`, `"1"` and
     * `"2"` in that order. Both arrays must keep the same length and order.
     */
    private String[] mTitles = new String[]{"全部", "待分配", "待处理", "已处理"};
    /**
     * Holds the four fragment instances that the adapter hands back by position.
     */
    private List<WorkOrderHallFragment> mWorkOrderHallFragments = new ArrayList<>();

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_order_hall;
    }

    @Override
    protected void initView() {
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);
        dataBinding.toolbarHeader.tvTitle.setText("今日工单大厅");
        initTab();
    }

    @Override
    protected void initData() {

    }

    private void initTab() {
        TabLayout tabLayout = dataBinding.tabLayout;
        ViewPager viewPager = dataBinding.viewPager;
        for (int i = 0; i < mTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        mWorkOrderHallFragments.add(WorkOrderHallFragment.newInstance(""));
        mWorkOrderHallFragments.add(WorkOrderHallFragment.newInstance("0"));
        mWorkOrderHallFragments.add(WorkOrderHallFragment.newInstance("1"));
        mWorkOrderHallFragments.add(WorkOrderHallFragment.newInstance("2"));
        // With four pages, a limit of 3 keeps every other page alive beside the current one, so no
        // fragment is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT` lets only the visible page reach `RESUMED`; the
        // offscreen fragments are held at `STARTED`.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances, so the same four fragments are reused rather
                // than created per call.
                return mWorkOrderHallFragments.get(position);
            }

            @Override
            public int getCount() {
                return mWorkOrderHallFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // A position must be below 4, because the titles array and the fragment list are
                // indexed in parallel.
                return mTitles[position];
            }
        });
        // Passing `false` for `autoRefresh` means the tabs are not rebuilt if the adapter's data
        // changes later.
        tabLayout.setupWithViewPager(viewPager, false);
    }
}
