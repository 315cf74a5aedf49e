/*
 * Shows approval lists in two swipeable tabs, each holding an ApprovalListFragment built with the
 * status argument "1" or "2" and titled by the matching entry of mTitles. Titles and fragments are
 * matched by index, so both must keep the same length and order.
 */
package com.garvoza.workorder.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.baselib.base.BaseNoModelActivity;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityApprovalListBinding;
import com.garvoza.workorder.ui.fragment.ApprovalListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ApprovalListActivity extends BaseNoModelActivity<ActivityApprovalListBinding> {

    /**
     * Index 0 is the pending title and index 1 the approved one; getPageTitle reads them by
     * position.
     */
    private String[] mTitles = {"待审批", "已审批"};
    private List<ApprovalListFragment> mApprovalListFragments = new ArrayList<>();

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        DisplayUtil.translucentStatuBar(this);
        StatusBarCompat.statuBarDarkFont(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_list;
    }

    @Override
    protected void initView() {
        //设置沉浸式
        setSupportActionBar(dataBinding.toolbarHeader.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        DisplayUtil.compensateTranslucentStatuBar(this, dataBinding.toolbarHeader.toolbar, false);

        dataBinding.toolbarHeader.tvTitle.setText("审批管理");

        initTab();
    }

    @Override
    protected void initData() {

    }

    private void initTab() {

        TabLayout tabs = dataBinding.tabLayout;
        final ViewPager mViewPager = dataBinding.viewPager;

        // setupWithViewPager below removes these tabs and rebuilds them from the adapter, taking
        // each tab's text from getPageTitle.
        for (int i = 0; i < mTitles.length; i++) {
            tabs.addTab(tabs.newTab());
        }

        mApprovalListFragments.add(ApprovalListFragment.newInstance("1"));
        mApprovalListFragments.add(ApprovalListFragment.newInstance("2"));

        // A limit of 2 keeps both fragments alive while switching, so neither list is destroyed
        // when the user swipes away.
        mViewPager.setOffscreenPageLimit(2);
        FragmentPagerAdapter fragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance made in initTab; FragmentPagerAdapter calls getItem only
                // when no fragment is attached for that position yet.
                return mApprovalListFragments.get(position);
            }

            @Override
            public int getCount() {
                return mApprovalListFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        mViewPager.setAdapter(fragmentAdapter);
        tabs.setupWithViewPager(mViewPager);
    }
}
