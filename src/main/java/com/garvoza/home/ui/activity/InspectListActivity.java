/*
 * Shows two tabs in a ViewPager, each an InspectFragment made with index 0 or 1, under a
 * translucent status bar with dark icons and a toolbar with a back arrow. Titles and fragments are
 * kept in parallel arrays indexed by page.
 */
package com.garvoza.home.ui.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.home.ui.fragment.InspectFragment;
import com.garvoza.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 巡检：待巡检 / 已巡检 两个列表
 */
public class InspectListActivity extends BaseNoModelActivity<ViewDataBinding> {

    /**
     * Index i titles the page mInspectFragments[i], so the two arrays must keep the same length.
     */
    private String[] mTitles = {"待巡检", "已巡检"};
    /**
     * Built along with the activity; index 0 is the first tab.
     */
    private InspectFragment[] mInspectFragments = {InspectFragment.newInstance(0), InspectFragment.newInstance(1)};

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_list;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DisplayUtil.compensateTranslucentStatuBar(this, toolbar, false);
        ((TextView) findViewById(R.id.tv_title)).setText("巡检管理");

        ViewPager viewPager = findViewById(R.id.viewPager);
        // Both pages stay attached, so switching tabs does not recreate either page's view.
        viewPager.setOffscreenPageLimit(2);
        // With this behavior the adapter calls setUserVisibleHint as pages change.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                // Called only when the fragment manager holds no fragment for that position yet.
                return mInspectFragments[position];
            }

            @Override
            public int getCount() {
                return mInspectFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }
}
