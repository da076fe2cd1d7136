/*
 * Shows one teacher's attendance report for a single month and lets the user switch months.
 * onCreate stores the group name, teacher name and teacher id from the launching Intent. initData
 * picks the month before the synced current time and asks the presenter for that month's report,
 * keyed by a zero-padded "yyyy-MM" string and the teacher id. The presenter replies through
 * setAdapter or setNormalDay, which fill in the avatar, the normal-day count and the record list.
 * The right-title button opens a year/month picker. Each confirmed pick updates year and month,
 * refreshes the header and requests the report again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceUserMonthReportContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceUserMonthReportPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceUserMonthReportAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class LocationAttendanceUserMonthReportActivity extends WEActivity<LocationAttendanceUserMonthReportPresenter>
        implements LocationAttendanceUserMonthReportContract.View {

    @BindView(R.id.title)
    TextView title;


    @Override
    protected int initView() {
        return R.layout.activity_location_attendance_user_month_report;
    }

    /**
     * Copied from the launching Intent, and initData only reads them; teacher_id falls back to 0
     * when the extra is absent.
     */
    private String group_name;
    private String teacher_name;
    private int teacher_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are stored before super.onCreate, so they are already set for any setup the
        // base class starts during creation.
        group_name = getIntent().getStringExtra("group_name");
        teacher_name = getIntent().getStringExtra("teacher_name");
        teacher_id = getIntent().getIntExtra("teacher_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("考勤月报表(个人)");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("切换日期");

        // Default to the previous month
        year = Integer.valueOf(TimeUtils.formatTime(TimeUtils.DataType.ONLY_YEAR, syncTime.getCurTime()));
        month = Integer.valueOf(TimeUtils.formatTime(TimeUtils.DataType.ONLY_MONTH, syncTime.getCurTime()));
        // January wraps to December of the year before, so year Y with month 1 becomes Y-1 with
        // month 12; any other month just goes back by one.
        if (month == 1) {
            year = year - 1;
            month = 12;
        } else {
            month = month - 1;
        }

        // The month is shown as a bare number and the year gets the 年 suffix; the picker callback
        // formats them the same way.
        tvMonth.setText(String.valueOf(month));
        tvYear.setText(String.format("%s年", year));

        // The repair_name and repair_time views are reused to show the teacher name and the group
        // name, with their size and colour changed here.
        repairName.setText(teacher_name);
        repairName.setTextSize(15);

        repairTime.setText(group_name);
        repairTime.setTextSize(12);
        repairTime.setTextColor(ContextCompat.getColor(LocationAttendanceUserMonthReportActivity.this,R.color.text_color_b2b6bd));
        // The month is zero-padded for the request, so year Y with month 3 is sent as "Y-03".
        mPresenter.getLocationAttendanceUserMonthReport(String.format("%s-%s", year, month <10 ? "0" + month : month), teacher_id);
    }

    @OnClick({R.id.back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.right_title:
                // Unlike the request string, this one is not padded, e.g. "Y-3"; the "yyyy-MM"
                // parser in showDate still reads it as month 3.
                showDate(LocationAttendanceUserMonthReportActivity.this, String.format("%s-%s", year, month));
                break;
        }
    }


    /**
     * Assigned by the members injector's injectSyncTime; initData uses its current time to choose
     * the default month.
     */
    @Inject
    SyncTime syncTime;

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and then reused, so repeated calls show the same
        // instance with new text.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // If showLoading was never called, the dialog is null and this does nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private LoadingDialog mDialog;

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * Both net-error methods call the base class's showNetError(boolean) with true or false.
     */
    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * This list receives the presenter's adapter in setAdapter.
     */
    @BindView(R.id.rcy_location_attendance_month_record)
    RecyclerView rcyLocationAttendanceMonthRecord;
    @BindView(R.id.repair_name)
    TextView repairName;
    @BindView(R.id.repair_time)
    TextView repairTime;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_month_cn)
    TextView tvMonthCn;
    @BindView(R.id.tv_day_cn)
    TextView tvDayCn;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.wait_repair_portrait)
    CircleImageView waitRepairPortrait;
    @BindView(R.id.divider)
    ImageView divider;
    @BindView(R.id.right_title)
    TextView rightTitle;

    /**
     * Glide loads the avatar center-cropped and shows the default teacher portrait if the load
     * fails. Then the normal-day count is set and the list gets a linear layout, a divider, the
     * empty_view layout for when there are no rows, and the adapter.
     */
    @Override
    public void setAdapter(LocationAttendanceUserMonthReportAdapter adapter, String avatar, int normalDay) {
        Glide.with(LocationAttendanceUserMonthReportActivity.this)
                .load(avatar)
                .apply(new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.default_portrait_teacher))
                .into(waitRepairPortrait);
        tvDay.setText(String.valueOf(normalDay));
        rcyLocationAttendanceMonthRecord.setLayoutManager(new LinearLayoutManager(this));
        rcyLocationAttendanceMonthRecord.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, 0));
        adapter.setEmptyView(R.layout.empty_view, rcyLocationAttendanceMonthRecord);
        rcyLocationAttendanceMonthRecord.setAdapter(adapter);
    }

    /**
     * Only the count changes here; the list and avatar stay as they are.
     */
    @Override
    public void setNormalDay(int normalDay) {
        tvDay.setText(String.valueOf(normalDay));
    }


    /**
     * Kept in a field so the finish and cancel listeners, which are set up inside the builder
     * before build() returns, can reach the built picker when they are clicked.
     */
    private TimePickerView timePickerView;
    /**
     * The month currently shown, with month from 1 to 12; both initData and the picker callback
     * set them.
     */
    private int year, month;


    /**
     * Shows a year/month picker, starting at the given "yyyy-MM" date and limited to the
     * 120 years before it.
     */
    public void showDate(Activity context, String date) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        try {
            // If parsing fails, the trace is printed and selectedDate keeps the current time, so
            // the picker opens at today.
            selectedDate.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The range runs from 120 years before the selected date up to the selected date itself.
        // For example, "Y-3" allows March of Y-120 through March of Y, so no later month can be
        // picked.
        startDate.set(selectedDate.get(Calendar.YEAR) - 120, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        //时间选择器 ，自定义布局
        timePickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            // The year and month are read back through TimeUtils, shown in the header and
            // requested with the same zero-padded format as initData.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // 这里时候做控件值的取出
                year = Integer.valueOf(TimeUtils.formatTime(TimeUtils.DataType.ONLY_YEAR, date.getTime()));
                month = Integer.valueOf(TimeUtils.formatTime(TimeUtils.DataType.ONLY_MONTH, date.getTime()));
                tvMonth.setText(String.valueOf(month));
                tvYear.setText(String.format("%s年", year));
                mPresenter.getLocationAttendanceUserMonthReport(String.format("%s-%s", year, month <10 ? "0" + month : month), teacher_id);
            }
        })
                .setContentSize(20)
                .isCenterLabel(false)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDividerColor(getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, v -> {//设置自定义布局
                    //布局接口  可自定义控件的一些属性
                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData comes before dismiss so the picked value is delivered
                            // while the picker is still alive; cancel only dismisses, so nothing
                            // is requested.
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        }
                    });
                    ivCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timePickerView.dismiss();
                        }
                    });
                })
                .build();
        // A new picker is built on every click and replaces the previous one in timePickerView.
        timePickerView.show();
    }

}
