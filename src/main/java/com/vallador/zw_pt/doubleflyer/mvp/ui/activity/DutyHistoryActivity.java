/*
 * Shows duty records for a day picked on a calendar that only allows dates from 2016-01-01 up to
 * today. Clicking a day sends the date to the presenter as year-month-day, with month and day
 * passed through CommonUtils.getSafeMonthOrDay. The initial load and the "今日" action send an empty
 * string instead. Tapping the month label switches to a year selector, which hides the right
 * action and the month bar. onCalendarSelect and onMonthChange show them again. yearViewIsOpen
 * mirrors the year selector's state so that Back closes it before leaving the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DutyHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

/**
 * 值日记录
 */
public class DutyHistoryActivity extends WEActivity<DutyHistoryPresenter> implements DutyHistoryContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener, CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener, CalendarView.OnWeekChangeListener,
        CalendarView.OnViewChangeListener, CalendarView.OnCalendarInterceptListener,
        CalendarView.OnYearViewChangeListener {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.right_title)
    TextView rightTitle;

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_month)
    TextView tvMonth;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.iv_previous)
    ImageView ivPrevious;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.iv_next)
    ImageView ivNext;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cl_operation)
    ConstraintLayout clOperation;

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.calendarLayout) CalendarLayout mCalendarLayout;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.calendarView) CalendarView mCalendarView;//日历控件
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rcy_duty_history) RecyclerView rcy;

    private LoadingDialog mDialog;
    /**
     * Assigned only in initData, so the year selector always opens on the current year, whatever
     * month is being shown.
     */
    private int mYear;

    @Override
    public void initData() {

        // The right-hand "今日" action jumps back to today; see the right_title case in
        // onViewClicked.
        title.setText("值日记录");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("今日");

        //-----------日历控件------------

        //获取当前年份
        mYear = mCalendarView.getCurYear();

        // These calls register this activity for the calendar callbacks declared on the class;
        // each setter needs the matching interface to be implemented.
        mCalendarView.setOnYearChangeListener(this);
        //单日监听
        mCalendarView.setOnCalendarSelectListener(this);

        //optional： 切换当前月份
        mCalendarView.setOnMonthChangeListener(this);

        //optional： 长按无效
        mCalendarView.setOnCalendarLongClickListener(this, true);

        //optional
        mCalendarView.setOnWeekChangeListener(this);

        //optional：年视图
        this.mCalendarView.setOnYearViewChangeListener(this);
        // onCalendarIntercept always returns false, so this listener never blocks a date.
        mCalendarView.setOnCalendarInterceptListener(this);

        //optional：月周视图切换
        this.mCalendarView.setOnViewChangeListener(this);

        //optional： 可选范围为：2016-1-1 到今天
        this.mCalendarView.setRange(2016, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());

        // month 设置为当前月
        tvMonth.setText(String.format("%s-%s", mCalendarView.getCurYear(), mCalendarView.getCurMonth()));

        //---------获取列表数据--------

        mPresenter.dutyHistory("");

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    protected void requestRefresh() {
        // Refresh uses the presenter's getDate value, not the empty string sent by initData and
        // the "今日" action.
        mPresenter.dutyHistory(mPresenter.getDate());
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * The back id is taken from com.zhihu.matisse.R and the others from the app's R, matching the
     * ids in the binding class.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.iv_next, com.vallador.zw_pt.doubleflyer.R.id.iv_previous,
            com.vallador.zw_pt.doubleflyer.R.id.right_title, com.vallador.zw_pt.doubleflyer.R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.iv_next:
                mCalendarView.scrollToNext(true);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.iv_previous:
                mCalendarView.scrollToPre(true);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_month:
                // The first tap on a collapsed calendar only expands it; the year selector opens
                // only when the month label is tapped while the calendar is already expanded.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                // In year mode the title shows the year, and the right action and month bar are
                // hidden; onCalendarSelect and onMonthChange make them visible again.
                mCalendarView.showYearSelectLayout(mYear);
                title.setText(String.valueOf(mYear));
                rightTitle.setVisibility(View.GONE);
                clOperation.setVisibility(View.GONE);
                break;
            // Requests data itself with an empty string, because onCalendarSelect only loads
            // records when a selection comes from a click.
            case com.vallador.zw_pt.doubleflyer.R.id.right_title:
                //跳转当前时间的日历和列表
                mCalendarView.scrollToCurrent(true);
                mPresenter.dutyHistory("");
                break;
        }
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_duty_history;
    }

    /**
     * The empty view is inflated into the RecyclerView's parent and is shown while the adapter has
     * no records.
     */
    @Override
    public void setAdapter(DutyHistoryAdapter mAdapter) {
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rcy);
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) rcy.getParent());
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        //返回false则当前这一天不拦截
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    /**
     * The date in the toast uses the same getSafeMonthOrDay formatting as the request built in
     * onCalendarSelect.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        //日期超出范围抛出此回调
        ToastUtil.showToast(getApplication(), String.format("%s-%s-%s的值日暂未安排",calendar.getYear(),CommonUtils.getSafeMonthOrDay(calendar.getMonth()),CommonUtils.getSafeMonthOrDay(calendar.getDay())));


    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {
        //长按抛出此回调
    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        //选中日期回调，isClick 表示是否由点击触发
        title.setText("值日记录");
        // Undoes the year-mode hiding done in the tv_month case of onViewClicked.
        rightTitle.setVisibility(View.VISIBLE);
        clOperation.setVisibility(View.VISIBLE);

        // month 选择的月份
        tvMonth.setText(String.format("%s-%s", calendar.getYear(), CommonUtils.getSafeMonthOrDay(calendar.getMonth())));

        // Selections that are not from a click, such as scrollToCurrent, only update the month
        // label and load no records.
        if (isClick) {
            //点击获取列表
            mPresenter.dutyHistory(String.format("%s-%s-%s", calendar.getYear(),CommonUtils.getSafeMonthOrDay(calendar.getMonth()),CommonUtils.getSafeMonthOrDay(calendar.getDay())));
        }
        Logger.d("onDateSelected  -- " + calendar.getYear() + "  --  " + calendar.getMonth()
                + "  -- " + calendar.getDay() + "  --  " + isClick + "  --   " + calendar.getScheme());
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Restores the normal header after paging to another month, without loading any records.
     */
    @Override
    public void onMonthChange(int year, int month) {
        title.setText("值日记录");
        rightTitle.setVisibility(View.VISIBLE);
        clOperation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewChange(boolean isMonthView) {
        Logger.d("onViewChange", "  ---  " + (isMonthView ? "月视图" : "周视图"));

    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {
        for (Calendar calendar : weekCalendars) {
            Logger.d("onWeekChange" + calendar.toString());
        }
    }

    /**
     * Written only by onYearViewChange and read only by onBackPressed.
     */
    boolean yearViewIsOpen;

    @Override
    public void onYearViewChange(boolean isClose) {
        yearViewIsOpen = !isClose;
        Logger.d("onYearViewChange年视图 -- " + (isClose ? "关闭" : "打开"));
    }

    /**
     * While the year selector is open, Back closes it and stays on the screen; a later Back falls
     * through to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (yearViewIsOpen) {
            mCalendarView.closeYearSelectLayout();
            return;
        }
        super.onBackPressed();
    }
}
