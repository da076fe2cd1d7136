/*
 * Shows an attendance summary for one calendar month and opens a per-teacher monthly report when a
 * row is tapped. Year and month come from intent extras, with fixed defaults when they are
 * missing. initData turns them into first-day and last-day strings and asks the presenter for the
 * report. The presenter hands back a ready adapter through setAdapter, which wires up the list,
 * the empty view and the click navigation.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonthReport;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthReportContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceMonthReportPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceMonthReportAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class LocationAttendanceMonthReportActivity extends WEActivity<LocationAttendanceMonthReportPresenter>
        implements LocationAttendanceMonthReportContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rcy_location_attendance_month_report)
    RecyclerView rcy;
    private LoadingDialog mDialog;

    private int year;
    private int month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are read before super.onCreate and fall back to the defaults here when the caller
        // omits them.
        year = getIntent().getIntExtra("year", 2019);
        month = getIntent().getIntExtra("month", 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("考勤汇总");

        // The day count of the given month, from TimeUtils, becomes the day part of the end date.
        final int monthOfDay = TimeUtils.getMonthOfDay(year, month);

        // Months below 10 get a leading zero, so month 3 gives "-03-" and month 11 gives "-11-".
        // The day in endDate is inserted exactly as TimeUtils returns it, without padding.
        final String startDate = String.format("%s-%s-01", year, month < 10 ? "0" + month : month);
        final String endDate = String.format("%s-%s-%s", year, month < 10 ? "0" + month : month, monthOfDay);

        // The presenter receives the whole month as an inclusive pair of date strings built above.
        mPresenter.getLocationAttendanceMonthReport(startDate, endDate);
    }

    @Override
    protected int initView() {
        return R.layout.activity_location_attendance_month_report;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finished();
        }
    }

    @Override
    public void showLoading(String title) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(title);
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

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void setAdapter(LocationAttendanceMonthReportAdapter locationAttendanceMonthReportAdapter) {
        // A new layout manager, divider and adapter are set on every call, so the list shows
        // whatever the latest adapter holds.
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this, 1), 12, 12, ResourceUtils.getColor(this, R.color.background_f6f7fa), true));
        rcy.setAdapter(locationAttendanceMonthReportAdapter);
        // The empty view is placed in the recycler's parent and shows when the report has no rows.
        locationAttendanceMonthReportAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) rcy.getParent());
        locationAttendanceMonthReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocationAttendanceMonthReport item = locationAttendanceMonthReportAdapter.getItem(position);

            Intent intent = new Intent(LocationAttendanceMonthReportActivity.this, LocationAttendanceUserMonthReportActivity.class);
            // A null group name is sent as an empty string, so the receiving screen always gets a
            // non-null value. Teacher name and id are passed unchanged.
            intent.putExtra("group_name", item.getGroup_name() == null ? "" : item.getGroup_name());
            intent.putExtra("teacher_name", item.getTeacher_name());
            intent.putExtra("teacher_id", item.getTeacher_id());
            jumpActivity(intent);

        });
    }
}
