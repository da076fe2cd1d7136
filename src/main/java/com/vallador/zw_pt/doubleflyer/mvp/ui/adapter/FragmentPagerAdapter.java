/*
 * Feeds a fixed list of fragments and their page titles to a ViewPager. Pages that leave the
 * window are hidden instead of destroyed, and pages coming back are shown again. Because every
 * item reports POSITION_NONE, each notifyDataSetChanged call from setPageTitle or setNewData makes
 * the pager rebuild all visible pages, which picks up new titles and replaced fragments.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * @describe 避免销毁
 */

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * These lists are the ones passed to the constructor, not copies, so setPageTitle and
     * setNewData also change the caller's lists.
     */
    private List<Fragment> infos;
    private List<String> names;
    private FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> infos, List<String> names) {
        super(fm);
        this.fm = fm;
        this.infos = infos;
        this.names = names;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Fragment getItem(int position) {
        return infos.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return names.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment comes from the base class's instantiate logic and is then explicitly shown,
        // undoing the hide done in destroyItem.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        try {
            // commitAllowingStateLoss lets the transaction run even after the host has saved its
            // state. Any IllegalStateException that is still raised is only logged, so a failed
            // show does not crash paging.
            fm.beginTransaction().show(f).commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        try {
            // Hides the fragment instead of calling super.destroyItem, so the fragment stays
            // attached and keeps its state while it is off-screen.
            fm.beginTransaction().hide(f).commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE tells the pager that every page may have changed, so
        // notifyDataSetChanged forces every visible page to be re-instantiated.
        return POSITION_NONE;
    }

    public void setPageTitle(int position, String title) {
        // An out-of-range position is ignored, so no refresh happens.
        if (position >= 0 && position < names.size()) {
            names.set(position, title);
            notifyDataSetChanged();
        }
    }

    /**
     * Each list is replaced element by element only when its new size equals the current size; a
     * list with a different size is left unchanged, but the pager is still refreshed. For example,
     * three titles against three existing titles are copied over, while two titles against three
     * are dropped.
     */
    public void setNewData(List<Fragment> data,List<String> title){
        if (title.size() == names.size()) {
            for (int i = 0; i < title.size(); i++) {
                names.set(i, title.get(i));
            }
        }

        if (data.size() == infos.size()) {
            for (int i = 0; i < data.size(); i++) {
                infos.set(i, data.get(i));

            }
        }
        notifyDataSetChanged();
    }
}
