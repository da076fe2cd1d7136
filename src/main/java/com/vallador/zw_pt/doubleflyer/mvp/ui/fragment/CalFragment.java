/*
 * Builds a 42-cell month grid for a given month and year, next to a list of work history for the
 * chosen day. getInstance stores a 0-based Calendar month and a year. initData fills cals with the
 * days of the month plus padding days from the previous and next months, tags each cell with a
 * status (100 current, 101 previous, 102 next), and hands the list to the presenter. The presenter
 * returns the calendar and history adapters through setCalAdapter and setAdapter. Tapping a
 * current-month day checks it and loads that day's history. isVisible decides whether initData
 * runs checkDay.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Cal;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CalContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CalPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CalAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * for class history fragment
 */

public class CalFragment extends WEFragment<CalPresenter> implements CalContract.View {


    Unbinder unbinder;

    @BindView(R.id.cal_recycler)
    RecyclerView calRecycler;

    @BindView(R.id.work_history_recycler)
    RecyclerView workHistoryRecycler;

    /**
     * mYear comes from the arguments, and getFirstWeekOfMonth and getDayOfMonth read it instead of
     * taking a year parameter.
     */
    private int mYear;
    private LoadingDialog mDialog;
    private List<Cal> cals;
    /**
     * mLastMonthDays starts at the previous month's length and counts down while leading cells are
     * built.
     */
    private int mCurrentDays;
    private int mLastMonthDays;
    /**
     * Tracks the user-visible hint. initData calls checkDay only if the fragment was already
     * visible, and setUserVisibleHint calls it when the fragment becomes visible later.
     */
    private boolean isVisible;

    @Inject
    public CalFragment() {
    }

    @Override
    protected int initView() {
        return R.layout.cal_fragment;
    }

    public static CalFragment getInstance(int month, int year) {

        CalFragment mCal = new CalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("month", month);
        bundle.putInt("years", year);
        mCal.setArguments(bundle);
        return mCal;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void initData() {
        Log.e("msg", "that");
        Bundle mBundle = getArguments();
        // Both values are -1 when the arguments lack these keys.
        mYear = mBundle.getInt("years", -1);
        int month = mBundle.getInt("month", -1);
        //初始化天
        cals = new ArrayList<>();
        String temp = "";
        mCurrentDays = getDayOfMonth(month);
        for (int i = 0; i < mCurrentDays; i++) {
            Cal cal;
            // Days 1 to 9 are zero-padded as "01" to "09"; later days stay unpadded. Month and
            // year are stored as strings, and the month stays 0-based.
            if (i < 9) {
                temp = "0" + (i + 1);
                cal = new Cal(temp, String.valueOf(month), String.valueOf(mYear), 100);
            } else {
                cal = new Cal(String.valueOf(i + 1), String.valueOf(month), String.valueOf(mYear), 100);
            }
            cals.add(cal);
        }
        //前一个月天数补充
        int firstWeekInCurrentMonth = getFirstWeekOfMonth(month);
        if (firstWeekInCurrentMonth != 0) {
            // January (0) wraps to December of the previous year.
            int lastMonth = month == 0 ? Calendar.DECEMBER : month - 1;
            int lastYear = month == 0 ? mYear - 1 : mYear;
            mLastMonthDays = getDayOfMonth(lastMonth);
            for (int i = 0; i < firstWeekInCurrentMonth; i++) {
                Cal cal = new Cal(String.valueOf(mLastMonthDays--), String.valueOf(lastMonth), String.valueOf(lastYear), 101);
                cals.add(0, cal);
            }
        }
        //后一个月天数补充,保证一页42个item
        int nextMonth = month == 11 ? Calendar.JANUARY : month + 1;
        int nextYear = month == 11 ? mYear + 1 : mYear;
        // The remaining cells fill six rows of seven. Example: 31 days with 3 leading cells leaves
        // 8 trailing cells, "01" to "08". With at most 31 days and 6 leading cells, at least 5
        // trailing cells are always added.
        for (int i = 0; i < 42 - mCurrentDays - firstWeekInCurrentMonth; i++) {
            Cal cal;
            if (i < 9) {
                temp = "0" + (i + 1);
                cal = new Cal(temp, String.valueOf(nextMonth), String.valueOf(nextYear), 102);
            } else {
                cal = new Cal(String.valueOf(i + 1), String.valueOf(nextMonth), String.valueOf(nextYear), 102);
            }
            cals.add(cal);
        }
        mPresenter.handleData(cals);
        if (isVisible) {
            mPresenter.checkDay();
        }
    }

    /**
     * The Calendar keeps the current time of day but moves to the 1st of the month in mYear.
     * DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 gives 0 to 6 for a grid that starts on
     * Sunday.
     */
    public int getFirstWeekOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(mYear, month, 1);
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Month lengths follow the Calendar constants. Any other value, including -1, falls to 31.
     */
    public int getDayOfMonth(int month) {
        int days;
        switch (month) {

            case Calendar.JANUARY:

            case Calendar.MARCH:

            case Calendar.MAY:

            case Calendar.AUGUST:

            case Calendar.OCTOBER:

            case Calendar.DECEMBER:
                days = 31;
                break;

            case Calendar.APRIL:

            case Calendar.JUNE:

            case Calendar.SEPTEMBER:

            case Calendar.NOVEMBER:
                days = 30;
                break;

            case Calendar.FEBRUARY:

                // The leap-year rule is: divisible by 4 but not by 100, or divisible by 400. So
                // 2000 gives 29, 1900 gives 28 and 2024 gives 29.
                days = (mYear % 4 == 0 && mYear % 100 != 0 || mYear % 400 == 0) ? 29 : 28;
                break;

            default:

                days = 31;

        }

        return days;
    }

    public void smoothTo(int days) {
        WorkHistoryActivity activity = (WorkHistoryActivity) getActivity();
    }

    @Override
    public void finished() {
    }


    @Override
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void setCalAdapter(CalAdapter mCalAdapter) {
        // Seven columns give one week per row. The header is inflated with no parent and added
        // above the day cells.
        calRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        calRecycler.setAdapter(mCalAdapter);


        View mHeader = LayoutInflater.from(getActivity()).inflate(R.layout.cal_recyclerview_header, null);
        mCalAdapter.addHeaderView(mHeader);

        mCalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Cal mCal = mCalAdapter.getItem(position);
                // The date string adds 1 to the stored 0-based month, so month "0" and day "05"
                // give the year plus "-1-05". The day is saved for every tapped cell, including
                // cells from the adjacent months.
                mPresenter.saveCurrentDay(mCal.getYears() + "-" + (Integer.valueOf(mCal.getMonth()) + 1) + "-" + mCal.getDay());
                switch (mCal.getMonth_status()) {
                    case 100:
                        // Only the tapped index is checked and every other cell is cleared, then
                        // the whole list is redrawn.
                        for (int i = 0; i < cals.size(); i++) {
                            cals.get(i).setChecked(i == position);
                        }
                        mCalAdapter.notifyDataSetChanged();

                        mPresenter.getWorkHistory(mCal.getYears() + "-" + (Integer.valueOf(mCal.getMonth()) + 1) + "-" + mCal.getDay());

                        break;
                    // Previous-month and next-month cells pass -1 or +1 to smoothTo instead of
                    // loading history.
                    case 101:
                        smoothTo(-1);
                        break;
                    case 102:
                        smoothTo(1);
                        break;
                }
            }
        });
    }

    @Override
    public void setAdapter(WorkHistoryAdapter mAdapter) {
        workHistoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        workHistoryRecycler.setAdapter(mAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            // The hint can arrive before the presenter is injected, hence the null check. In that
            // case checkDay waits for initData.
            if (mPresenter != null) {
                mPresenter.checkDay();
            }
        } else {
            isVisible = false;
        }
    }
}
