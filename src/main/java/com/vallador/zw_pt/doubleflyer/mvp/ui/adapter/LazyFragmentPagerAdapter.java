package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Keeps every page; pages learn through setUserVisibleHint when they come to the front, so they
 * load when first shown.
 */
public class LazyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public LazyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
