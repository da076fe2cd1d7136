/*
 * Feeds a ViewPager with 300 week pages, each a WeekRecyclerView built for the base time plus a
 * whole number of weeks. Page 150 is the base week, so the user can page about 150 weeks back or
 * forward. setPrimaryItem records the page on screen, and getTime(int) reads its week entries, so
 * that lookup works only after the pager has set a primary page.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.widget.WeekRecyclerView;

import java.text.ParseException;

public class WeekPagerAdapter extends PagerAdapter {

    private Long time;

    /**
     * The middle of the 300 pages; this page maps to an offset of zero, so it shows the week of
     * the base time.
     */
    private int currentIndex = 150;

    private WeekRecyclerView currentRecycler;

    public WeekPagerAdapter(Long time) {
        this.time = time;
    }

    public Long getTime() {
        return time;
    }

    @Override
    public int getCount() {
        return 300;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The stored object is the recycler view itself, because instantiateItem returns the view;
        // that is also why isViewFromObject compares them directly.
        currentRecycler = (WeekRecyclerView) object;
    }

    public Week getTime(int position) {
        // Reads from the page now on screen, so the same position can give a different Week after
        // the user swipes.
        return currentRecycler.getWeekAdapter().getItem(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final WeekRecyclerView recyclerView = new WeekRecyclerView(container.getContext());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        try {
            // If setWeekAdapter throws ParseException, the trace is printed and the page is still
            // added and returned.
            recyclerView.setWeekAdapter(time + getOffsetTime(position));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        container.addView(recyclerView);
        return recyclerView;
    }

    // 相对中间页的偏移周数换算成毫秒
    private Long getOffsetTime(int position) {
        // One week is 604,800,000 ms. For example, page 151 adds 604,800,000 and page 148 adds
        // -1,209,600,000. The cast to long comes before the multiplications, so the product does
        // not overflow int.
        return ((long) (position - currentIndex) * 1000 * 60 * 60 * 24 * 7);
    }


}
