/*
 * Pager that keeps page state, over a fragment list with optional page titles. Both lists are held
 * by reference. The two-argument constructor passes null titles to the three-argument one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a fixed fragment list; titles are optional.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<String> names;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> names) {
        super(fm);
        this.fragments = fragments;
        this.names = names;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When names is null, every page gets a null title. When it is set, it needs an entry for
        // each fragment position, or get throws IndexOutOfBoundsException.
        return names == null ? null : names.get(position);
    }
}
