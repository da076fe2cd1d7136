/*
 * Shows one year as a heading above a three-column grid of twelve months, each holding a
 * seven-column grid of day numbers. The year comes in through the argument bundle written by
 * getInstance and is read in onActivityCreated. Twelve CalendarMonth entries are built from it for
 * the month adapter. Each month row builds its own day list and day adapter when it is bound.
 * ButterKnife binds the views in onCreateView, and the kept unbinder releases them in
 * onDestroyView.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CalendarMonth;
import com.zw.baselibrary.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class CalendarYearFragment extends Fragment {

    @BindView(R.id.calendar_year)
    TextView calendarYear;
    @BindView(R.id.calendar_months_recycler)
    RecyclerView calendarMonthsRecycler;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    private int year;

    /**
     * Stores the year under the "year" key, which onActivityCreated reads back, so the two keys
     * must match.
     */
    public static CalendarYearFragment getInstance(int year) {
        CalendarYearFragment fragment = new CalendarYearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("year", year);
        fragment.setArguments(bundle);
        return fragment;
    }

    public CalendarYearFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_calendar_year_layout, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        year = getArguments().getInt("year");
        calendarYear.setText(year + "");
        List<CalendarMonth> calendarMonthList = new ArrayList<>();
        // Months are 0-based: i runs from 0 to 11, so January is 0 and December is 11, matching
        // getDayOfMonth.
        for (int i = 0; i < 12; i++) {
            CalendarMonth calendarMonth = new CalendarMonth(year, i);
            calendarMonthList.add(calendarMonth);
        }

        CalendarMonthAdapter calendarMonthAdapter = new CalendarMonthAdapter(R.layout.item_calendar_month_layout, calendarMonthList);
        // Three columns give four rows of months. Nested scrolling is off so the grid moves with
        // its outer scrolling container.
        calendarMonthsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        calendarMonthsRecycler.setNestedScrollingEnabled(false);
        calendarMonthsRecycler.setAdapter(calendarMonthAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Binds one day cell. Items are 0-based day indexes, so item 0 shows "1".
     */
    private class CalendarDaysAdapter extends BaseQuickAdapter<Integer, BaseHolder> {
        public CalendarDaysAdapter(int layoutResId, List<Integer> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseHolder helper, Integer item) {
            helper.setText(R.id.calendar_day, (item + 1) + "");
        }
    }

    private class CalendarMonthAdapter extends BaseQuickAdapter<CalendarMonth, BaseHolder> {
        public CalendarMonthAdapter(int layoutResId, List<CalendarMonth> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseHolder helper, CalendarMonth item) {
            // Adds 1 only for display; for example, month 1 shows "2月".
            helper.setText(R.id.calendar_month, item.getMonth() + 1 + "月");
            RecyclerView recyclerView = helper.getView(R.id.calendar_days_recycler);
            recyclerView.setNestedScrollingEnabled(false);
            // A new layout manager and day adapter are set on every bind, because a recycled row
            // may have shown another month.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
            List<Integer> calendarDays = new ArrayList<>();

            // Arguments go month first, then year, matching getDayOfMonth's parameter order.
            int dayOfMonth = getDayOfMonth(item.getMonth(), item.getYear());

            // Adds indexes 0 to dayOfMonth-1; for February 2024 that is 29 entries, shown as 1 to
            // 29.
            for (int i = 0; i < dayOfMonth; i++) {
                calendarDays.add(i);
            }
            CalendarDaysAdapter calendarDaysAdapter = new CalendarDaysAdapter(R.layout.item_calendar_day_layout, calendarDays);
            recyclerView.setAdapter(calendarDaysAdapter);
        }


        /**
         * 获取月有多少天（month 从 0 开始）
         */
        public int getDayOfMonth(int month, int year) {
            // Month 1 is February. Months 3, 5, 8 and 10 (April, June, September, November) have
            // 30 days, and every other month falls through to 31. The leap test is: divisible by 4
            // but not by 100, or divisible by 400. So 2000 gives 29 and 1900 gives 28.
            switch (month) {
                case 1:
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        return 29;
                    } else {
                        return 28;
                    }
                case 3:
                case 5:
                case 8:
                case 10:
                    return 30;
            }
            return 31;
        }
    }

}
