/*
 * Shows the monthly attendance records for one attendance setting as a paged list, and opens a day
 * record screen when a day row is tapped. The setting arrives serialized in the "data" intent
 * extra, and its id is passed to the presenter on the first load, in requestRefresh and on each
 * load-more request. The presenter builds the adapter and returns it through setAdapter, with a
 * flag that, when true, marks the list as fully loaded. The pull-down gesture only closes its
 * header; actual reloading goes through the presenter calls.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceMonthRecord;
import com.vallador.zw_pt.doubleflyer.entry.TeacherLocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceMonthRecordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherAttendanceMonthRecorderAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

public class LocationAttendanceMonthRecordActivity extends WEActivity<LocationAttendanceMonthRecordPresenter>
        implements LocationAttendanceMonthRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rcy_location_attendance_month_record)
    RecyclerView mRecycler;
    private LoadingDialog mDialog;

    TeacherLocationAttendanceSetting item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate. The extra must be present, because initData, requestRefresh,
        // onLoadMoreRequested and the item click handler all dereference item without a null
        // check.
        item = (TeacherLocationAttendanceSetting) getIntent().getSerializableExtra("data");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("考勤记录");

        mPresenter.initDate();

        smartLayout.setRefreshHeader(new BlankHeader(this));
        // Finishing with a zero delay closes the blank header at once, so the pull gesture starts
        // no request and leaves the list unchanged.
        smartLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh(0));

        // The two-argument overload with true is used here and in requestRefresh;
        // onLoadMoreRequested uses the one-argument overload instead.
        mPresenter.getTeacherAttendanceMonthRecord(item.getId(), true);
    }

    @Override
    protected int initView() {
        return R.layout.activity_location_attendance_month_record;
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getTeacherAttendanceMonthRecord(item.getId(), true);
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
    public void setAdapter(TeacherAttendanceMonthRecorderAdapter attendanceMonthRecorderAdapter, boolean finish) {

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Registers this activity as the load-more listener bound to mRecycler, so scrolling to
        // the end calls onLoadMoreRequested.
        attendanceMonthRecorderAdapter.setOnLoadMoreListener(this, mRecycler);
        // When the presenter reports no more data, loadMoreEnd stops the adapter from asking for
        // further pages.
        if (finish) {
            attendanceMonthRecorderAdapter.loadMoreEnd();
        }
        mRecycler.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this, 1), 12, 12, ResourceUtils.getColor(this, R.color.background_f6f7fa), true));
        mRecycler.setAdapter(attendanceMonthRecorderAdapter);
        // The empty view is inflated into the recycler's parent, so it appears when the adapter
        // has no items.
        attendanceMonthRecorderAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecycler.getParent());
        attendanceMonthRecorderAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity entity = attendanceMonthRecorderAdapter.getItem(position);
            // 102: day record item type
            if (entity.getItemType() == 102) {
                // This local item is the tapped day record and shadows the setting field, which is
                // reached below as this.item.
                TeacherAttendanceMonthRecord item = (TeacherAttendanceMonthRecord) entity;
                Intent intent = new Intent(LocationAttendanceMonthRecordActivity.this, LocationAttendanceDayRecordActivity.class);
                // The title is the record's date followed by the weekday name that TimeUtils
                // derives from the integer weekday, joined by one space.
                intent.putExtra("title", String.format("%s %s", item.getDate(), TimeUtils.getWeekDayByIntWeek(item.getWeekday())));
                intent.putExtra("date", item.getDate());
                // Scans the day's per-setting totals for the entry whose setting id equals this
                // screen's setting id. Each match starts the day screen with that entry and the
                // setting. If nothing matches, the tap does nothing.
                for (TeacherAttendanceMonthRecord.DayAttendance dayAttendance : item.getTotal_list()) {
                    if (dayAttendance.getSetting_id() == this.item.getId()) {
                        intent.putExtra("data", dayAttendance);
                        intent.putExtra("setting", this.item);
                        jumpActivity(intent);
                    }
                }
            }
        });


    }

    @Override
    public void onLoadMoreRequested() {
        // The one-argument overload, without the flag, is used for every page after the first
        // load.
        mPresenter.getTeacherAttendanceMonthRecord(item.getId());
    }


}
