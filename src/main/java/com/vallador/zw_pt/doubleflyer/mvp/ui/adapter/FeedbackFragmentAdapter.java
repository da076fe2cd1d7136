/*
 * Pager that keeps page state, over a fragment list given by the caller and held by reference, not
 * copied. getItemPosition always returns POSITION_NONE, so each notifyDataSetChanged makes the
 * pager drop its current pages and fetch them again from the list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of homework feedback, one fragment per homework.
 */
public class FeedbackFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public FeedbackFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
