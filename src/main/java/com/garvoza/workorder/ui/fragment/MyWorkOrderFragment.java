/*
 * Hosts four work-order list pages in a ViewPager under a TabLayout, each a WorkOrderFragment
 * built with its own status string, and resizes the toolbar to the action bar height plus the
 * status bar height when the status bar is translucent. lazyInit registers a pre-draw listener on
 * the toolbar, builds the tabs and pages, and subscribes to report-success events. The toolbar
 * resize then runs on the first pre-draw. Tapping the report-record text opens the report record
 * screen, and each report success sends the pager back to the first tab.
 */
package com.garvoza.workorder.ui.fragment;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.baselib.base.LazyNoModelFragment;
import com.garvoza.baselib.baserx.RxBus;
import com.garvoza.baselib.utils.DisplayUtil;
import com.garvoza.baselib.utils.StatusBarCompat;
import com.garvoza.common.event.ReportSuccessEvent;
import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.FragmentMyWorkOrderBinding;
import com.garvoza.workorder.adapter.MyFragmentStatePagerAdapter;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的工单
 */

public class MyWorkOrderFragment extends LazyNoModelFragment<FragmentMyWorkOrderBinding> implements
        ViewTreeObserver.OnPreDrawListener, View.OnClickListener {

    //ActionBar高度
    int mDesignActionBarHeight;
    //状态栏高度
    int mDesignStatusBarHeight;

    private ViewPager mViewPager;

    private MyFragmentStatePagerAdapter mAdapter;
    /**
     * Filled in initTab in the same order as the titles, so the page at index i sits under title
     * i.
     */
    private List<WorkOrderFragment> mWorkOrderFragmentList = new ArrayList<>();

    public static MyWorkOrderFragment newInstance() {
        return new MyWorkOrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_work_order;
    }

    @Override
    protected void lazyInit() {
        ((FragmentMyWorkOrderBinding) mDataBinding).toolbar.getViewTreeObserver().addOnPreDrawListener(this);
        DisplayUtil.compensateTranslucentStatuBar(mActivity, ((FragmentMyWorkOrderBinding) mDataBinding).toolbar,
                false);
        ((FragmentMyWorkOrderBinding) mDataBinding).tvTitle.setText("我的工单");
        ((FragmentMyWorkOrderBinding) mDataBinding).tvReportRecord.setOnClickListener(this);
        // Tabs are built before the event subscription because its handler selects tab 0.
        initTab();
        subscribeEvents();
    }

    private void subscribeEvents() {
        // Each report success jumps back to the first tab. Subscribed once, from lazyInit, into
        // mRxManager.
        mRxManager.add(RxBus.getInstance().toObservable(ReportSuccessEvent.class)
                .subscribe(new Consumer<ReportSuccessEvent>() {
                    @Override
                    public void accept(ReportSuccessEvent event) throws Exception {
                        ((FragmentMyWorkOrderBinding) mDataBinding).tabLayout.getTabAt(0).select();
                    }
                }));
    }

    /**
     * The listener removes itself first, so the resize runs only once. Returning false cancels
     * this frame's draw, so the toolbar is drawn next with its new height rather than the old one.
     */
    @Override
    public boolean onPreDraw() {
        ((FragmentMyWorkOrderBinding) mDataBinding).toolbar.getViewTreeObserver().removeOnPreDrawListener(this);

        //设置状态栏深色字体
        StatusBarCompat.statuBarDarkFont(mActivity);
        TypedValue tv = new TypedValue();
        if (mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv,
                true)) {
            // Converts the theme's actionBarSize dimension to pixels. If the attribute does not
            // resolve, the field keeps its previous value, which is 0 on the first run.
            mDesignActionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
                    getResources().getDisplayMetrics());
        }
        //透明状态栏时多添加一个状态栏高度
        mDesignStatusBarHeight = (DisplayUtil.isTranslucentStatuBar(mActivity) ?
                DisplayUtil.getStatusBarHeight(getActivity()) : 0);
        ViewGroup.LayoutParams lp = ((FragmentMyWorkOrderBinding) mDataBinding).toolbar.getLayoutParams();
        // For example, a 56dp action bar at density 3 is 168 px; adding a 72 px translucent status
        // bar gives 240 px, and with an opaque status bar the height stays 168 px.
        lp.height = mDesignActionBarHeight + mDesignStatusBarHeight;
        ((FragmentMyWorkOrderBinding) mDataBinding).toolbar.setLayoutParams(lp);
        return false;
    }

    private void initTab() {
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待处理");
        titles.add("已处理");
        titles.add("已完成");
        TabLayout tabLayout = ((FragmentMyWorkOrderBinding) mDataBinding).tabLayout;
        mViewPager = ((FragmentMyWorkOrderBinding) mDataBinding).viewPager;
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // Each status string pairs by index with the titles list: "" with 全部, "1" with 待处理, "2"
        // with 已处理 and "4" with 已完成.
        mWorkOrderFragmentList.add(WorkOrderFragment.newInstance(""));
        mWorkOrderFragmentList.add(WorkOrderFragment.newInstance("1"));
        mWorkOrderFragmentList.add(WorkOrderFragment.newInstance("2"));
        mWorkOrderFragmentList.add(WorkOrderFragment.newInstance("4"));
        // A limit of 3 keeps all four pages alive from any tab, so switching tabs does not
        // recreate a page or lose its loaded list.
        mViewPager.setOffscreenPageLimit(3);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and
        // the others stop at STARTED.
        mAdapter = new MyFragmentStatePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter
                .BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mWorkOrderFragmentList, titles);
        mViewPager.setAdapter(mAdapter);
        // Passing false stops the TabLayout from rebuilding its tabs when the adapter reports a
        // data change.
        tabLayout.setupWithViewPager(mViewPager, false);
    }

    @Override
    public void onClick(View v) {
        // Only tvReportRecord is registered with this listener, so every click opens the report
        // record screen without checking which view was tapped.
        ARouter.getInstance().build("/workorder/ReportRecordActivity").navigation();
    }
}
