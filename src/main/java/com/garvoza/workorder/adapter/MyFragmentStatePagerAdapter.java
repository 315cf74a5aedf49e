/*
 * Pager adapter over a fixed list of work order fragments with a parallel list of tab titles.
 * Titles can be replaced in bulk or one at a time.
 */
package com.garvoza.workorder.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garvoza.workorder.ui.fragment.WorkOrderFragment;

import java.util.List;

public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<WorkOrderFragment> mFragmentList;
    private List<String> mTitles;

    public void setTitles(List<String> titles) {
        // Swaps the list without notifying, so tabs only change on the next refresh.
        mTitles = titles;
    }

    public MyFragmentStatePagerAdapter(FragmentManager fm, int behavior, List<WorkOrderFragment> fragmentList, List<String> titles) {
        super(fm, behavior);
        mFragmentList = fragmentList;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        // An empty list yields a null fragment instead of indexing into it.
        return mFragmentList.size() != 0 ? mFragmentList.get(i) : null;
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles by page position, so the title list must be at least as long as the
        // fragment list.
        return mTitles.size() != 0 ? mTitles.get(position) : "";
    }

    /**
     * Out-of-range positions are ignored. A valid change triggers notifyDataSetChanged so the tab
     * titles redraw.
     */
    public void setPageTitle(int position, String title) {
        if (position >= 0 && position < mTitles.size()) {
            mTitles.set(position, title);
            notifyDataSetChanged();
        }
    }

}
