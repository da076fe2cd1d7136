/*
 * Shows one teacher's attendance for a single day, inside a month calendar chosen by the "date"
 * intent extra. initData fills the header and asks the presenter for the whole month. The
 * presenter answers through setAdapter with a calendar adapter and a first day to show. The
 * activity puts that adapter in a seven-column grid and at once asks the presenter for that day's
 * detail. The presenter then calls setChoiceDayDate with the day's record and optional leave-sign
 * data, and that method resets and refills the sign-in and sign-off panels. Tapping another day in
 * the grid repeats the last two steps.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByDayForDate;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByMonth;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByDayContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceByDayPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceByDayForDateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * View half of the attendance-by-day contract. The injected presenter loads the data and pushes it
 * back through setAdapter and setChoiceDayDate, and the activity only renders it and forwards
 * taps.
 */
public class LocationAttendanceByDayActivity extends WEActivity<LocationAttendanceByDayPresenter>
        implements LocationAttendanceByDayContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.date_rcy)
    RecyclerView dateRcy;

    /**
     * Created lazily by the first showLoading call and reused for every later one, so a single
     * dialog instance is shown and dismissed.
     */
    private LoadingDialog mDialog;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sign_status)
    TextView tvSignStatus;
    @BindView(R.id.tv_sign_off_time)
    TextView tvSignOffTime;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.sign_in_point)
    TextView signInPoint;
    @BindView(R.id.sign_in_abnormal)
    TextView signInAbnormal;
    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R.id.sign_off_point)
    TextView signOffPoint;
    @BindView(R.id.sign_off_abnormal)
    TextView signOffAbnormal;
    @BindView(R.id.sign_status_container)
    LinearLayout signStatusContainer;
    @BindView(R.id.tv_sign_status_remark)
    TextView tvSignStatusRemark;
    @BindView(R.id.tv_off_status_remark)
    TextView tvOffStatusRemark;
    @BindView(R.id.tv_off_time)
    TextView tvOffTime;
    @BindView(R.id.tv_sign_off_address)
    TextView tvSignOffAddress;
    @BindView(R.id.tv_sign_in_time)
    TextView tvSignInTime;
    @BindView(R.id.tv_sign_in_address)
    TextView tvSignInAddress;
    @BindView(R.id.cl_detail)
    LinearLayout clDetail;
    @BindView(R.id.ll_sign_off)
    LinearLayout llSignOff;
    @BindView(R.id.off_status_container)
    LinearLayout offStatusContainer;
    @BindView(R.id.tv_off_status)
    TextView tvOffStatus;
    @BindView(R.id.sign_in_leave_info)
    LinearLayout signInLeaveInfo;
    @BindView(R.id.sign_off_leave_info)
    LinearLayout signOffLeaveInfo;
    @BindView(R.id.school_leave_point)
    TextView schoolLeavePoint;
    @BindView(R.id.school_leave_time)
    TextView schoolLeaveTime;
    @BindView(R.id.school_leave_period)
    TextView schoolLeavePeriod;
    @BindView(R.id.school_leave_address)
    TextView schoolLeaveAddr;
    @BindView(R.id.school_leave_item)
    ConstraintLayout leaveItem;
    /**
     * Gives the current time used to decide whether the requested month is the present one and to
     * print today's date in the header.
     */
    @Inject
    SyncTime syncTime;
    /**
     * Month the screen shows, taken from the launching intent. It starts empty and is replaced in
     * onCreate, and the same string is later compared with the current month and sent to the
     * presenter.
     */
    String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is read before super.onCreate runs, so the field is already set by the time
        // initData reads it. If the extra is absent, getStringExtra returns null and the field
        // becomes null.
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        super.onCreate(savedInstanceState);
    }

    /**
     * Layout resource for the base activity to inflate. The view fields above are bound to ids
     * inside this layout.
     */
    @Override
    protected int initView() {
        return R.layout.activity_location_attendance_by_day;
    }

    /**
     * Title reads "attendance statistics", and the right-hand title, made visible here, opens the
     * user's supplementary sign-in list.
     */
    @Override
    public void initData() {
        title.setText("考勤统计");
        rightTitle.setText("我的补签");
        rightTitle.setVisibility(View.VISIBLE);
        // Formats the synced current time in the same year-month style as the extra, so equality
        // means the user opened the present month.
        String currentTimeStr = TimeUtils.formatTime(TimeUtils.DataType.YEAR_MONTH_CN, syncTime.getCurTime());
        // For the present month the header shows today's full date and weekday. For any other
        // month it shows the month's first day, built by appending "-01" to the extra, with that
        // day's weekday.
        if (currentTimeStr.equals(date)) {
            tvDate.setText(TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, Long.valueOf(syncTime.getCurTime())) + " " + TimeUtils.getWeekCn(syncTime.getCurTime()));
        } else {
            tvDate.setText(date + "-01 " + TimeUtils.getWeekCn(date + "-01"));
        }
        // Starts the load. The presenter later calls setAdapter, which in turn triggers the first
        // day's detail.
        mPresenter.getAttendanceByMonth(date);
    }

    /**
     * Back closes the screen through finished(), and the right title opens the supplementary
     * sign-in list through jumpActivity, so both go through the same contract methods the
     * presenter can call.
     */
    @OnClick({R.id.back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.right_title:
                jumpActivity(new Intent(this, LocationAttendanceMySupplementsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Receives the month's calendar adapter and the day to preselect. The grid, the empty view and
     * the click handling are wired here rather than in initData because the adapter only exists
     * once the presenter has built it.
     */
    @Override
    public void setAdapter(LocationAttendanceByDayForDateAdapter adatper, String firstChoiceDay) {
        // Seven columns give one column per weekday, so the adapter's items wrap into week rows.
        dateRcy.setLayoutManager(new GridLayoutManager(LocationAttendanceByDayActivity.this, 7));
        adatper.setEmptyView(R.layout.empty_view, dateRcy);
        dateRcy.setAdapter(adatper);
        // Requests the detail for the preselected day straight away, so the panel below the grid
        // is filled before the user taps anything.
        mPresenter.getOneDay(firstChoiceDay);
        adatper.setOnItemClickListener((adapter, view, i) -> {
            LocationAttendanceByDayForDate data = (LocationAttendanceByDayForDate) adapter.getItem(i);
            // Only items whose type is 103 react to a tap. Taps on every other item type are
            // ignored, leaving the header, the selection and the detail unchanged.
            if (data.getItemType() == 103) {
                tvDate.setText(data.getDate() + " " + TimeUtils.getWeekCn(data.getDate()));
                // Makes the selection exclusive. Every item is visited, and only type-103 items
                // with the tapped date are marked selected, while all others, including other item
                // types, are cleared. notifyDataSetChanged then redraws the whole grid so the old
                // highlight disappears.
                for (LocationAttendanceByDayForDate item : (List<LocationAttendanceByDayForDate>) adapter.getData()) {
                    if (item.getItemType() == 103 && item.getDate().equals(data.getDate())) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Fetching the tapped day's record ends in another setChoiceDayDate call, which
                // redraws the detail panel.
                mPresenter.getOneDay(data.getDate());
            }
        });
    }

    /**
     * Renders one day's record into views that are reused from day to day. Everything that a
     * previous day may have changed is reset first, and then the sign-in and sign-off sections are
     * each chosen by a status code switch. A status code that matches no case leaves that
     * section's texts as the previous day set them.
     */
    @Override
    public void setChoiceDayDate(LocationAttendanceByMonth.AttendanceDict data, TeacherAttendanceDayRecord.LeaveSign leaveSign) {
        // With no record the whole detail block is hidden and the method returns before any reset.
        // The dynamic leave lines from the last shown day therefore stay in their containers until
        // a non-null record arrives.
        if (data == null) {
            clDetail.setVisibility(View.GONE);
            return;
        } else {
            // Leave lines are added as new TextViews on every call. Without clearing here they
            // would pile up across taps, and containers hidden by one day's leave info would stay
            // hidden on the next day.
            signInLeaveInfo.removeAllViews();
            signOffLeaveInfo.removeAllViews();
            offStatusContainer.setVisibility(View.VISIBLE);
            signStatusContainer.setVisibility(View.VISIBLE);

            // The outing block appears only when both the leave sign and its ask-leave-sign data
            // are present, and it is hidden in either missing case.
            if (leaveSign != null) {
                TeacherAttendanceDayRecord.LeaveSign.AskLeaveSignDataBean askLeaveSignDataBean =
                        leaveSign.getAsk_leave_sign_data();
                if (askLeaveSignDataBean != null) {
                    leaveItem.setVisibility(View.VISIBLE);
                    // Sign type 1 labels the point as an arrival with its school-arrival time, and
                    // type 2 as a departure with its school-leave time. Any other type keeps
                    // whatever label and time text were set before.
                    if (askLeaveSignDataBean.getSign_type() == 1) {
                        schoolLeavePoint.setText("到");
                        schoolLeaveTime.setText("到校时间" + askLeaveSignDataBean.getTime());
                    } else if (askLeaveSignDataBean.getSign_type() == 2) {
                        schoolLeavePoint.setText("离");
                        schoolLeaveTime.setText("离校时间" + askLeaveSignDataBean.getTime());
                    }
                    // The outing period is the start and end times of the ask-leave data, each
                    // passed through CommonUtils.conversionTimeFive and joined with a dash.
                    schoolLeavePeriod.setText("公出时间：" + CommonUtils.conversionTimeFive(leaveSign.getAsk_leave_data().getStart_time()) + "-" +
                            CommonUtils.conversionTimeFive(leaveSign.getAsk_leave_data().getEnd_time()));
                    schoolLeaveAddr.setText(askLeaveSignDataBean.getLocation());
                } else {
                    leaveItem.setVisibility(View.GONE);
                }
            } else {
                leaveItem.setVisibility(View.GONE);
            }

            // Remarks are cleared because only the late and early-leave branches set them. Without
            // this, a remark from an earlier day would show under a status that has none.
            tvSignStatusRemark.setText("");
            tvOffStatusRemark.setText("");
            clDetail.setVisibility(View.VISIBLE);
            // Expected start and end times are always shown, with an empty string in place of a
            // null value so the text never contains "null".
            tvSignInTime.setText(String.format("(上班时间 %s)", data.getShould_sign_time() == null ? "" : data.getShould_sign_time()));
            tvSignOffTime.setText(String.format("(下班时间 %s)", data.getShould_off_time() == null ? "" : data.getShould_off_time()));
            // Sign-in status picks the badge: 4 shows normal (supplemented) in blue, 0 and 3 show
            // not signed in, 2 and 5 show late in red, and 1 shows normal or out of range in blue.
            switch (data.getSign_status()) {
                case 4:
                    tvSignTime.setText(String.format("签到时间%s", data.getSign_date() == null ? "" : data.getSign_date()));
                    tvSignInAddress.setText(String.format("%s", data.getSign_location() == null ? "" : data.getSign_location()));
                    tvSignStatus.setText("正常(补签)");
                    tvSignInAddress.setVisibility(data.getSign_location() == null ? View.GONE : View.VISIBLE);
                    tvSignStatus.setBackgroundResource(R.drawable.blue_18_corner_solid);
                    if (data.isSign_abnormal()) {
                        signInAbnormal.setVisibility(View.VISIBLE);
                    } else {
                        signInAbnormal.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                case 0:
                    // Defaults to "not signed in" on the orange background. The loop below may
                    // replace both from this day's sign-in supplements, where attendance_type 1
                    // means sign-in.
                    String signText = "未签到";
                    tvSignTime.setText("未签到");
                    tvSignInAddress.setVisibility(View.GONE);
                    int bg = R.drawable.origin_18_corner_solid;
                    // The last matching supplement decides the badge. For example, a pending
                    // supplement (audit 1) followed by an approved one (audit 2) ends as the green
                    // "supplemented" badge. An audit value outside 0 to 3 leaves the previous
                    // choice in place.
                    for (LocationAttendanceByMonth.Supplement supplement : data.getSupplement()) {
                        if (supplement.getAttendance_type() == 1) {
                            switch (supplement.getAudit_status()) {
                                case 0:
                                case 3:
                                    signText = "未通过";
                                    bg = R.drawable.gray_18_corner_solid;
                                    break;
                                case 1:
                                    signText = "待审核";
                                    bg = R.drawable.red_18_corner_solid;
                                    break;
                                case 2:
                                    bg = R.drawable.green_18_corner_solid;
                                    signText = "已补签";
                                    break;
                            }
                        }
                    }
                    // CommonUtils returns the leave entries that cover the expected sign-in time
                    // as one comma-joined string, or an empty one. Each comma-separated piece
                    // becomes its own red line, so "a,b" yields two lines.
                    String leaveInfo = CommonUtils
                            .checkSignInLeaveInfo(data.getSign_in_ask_leaves(), data.getDate(), data.getShould_sign_time(), true);
                    if (!TextUtils.isEmpty(leaveInfo)) {
                        String[] split = leaveInfo.split(",");
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 6, 0, 6);
                        for (String itemLeaveInfo : split) {
                            TextView textView = new TextView(this);
                            textView.setTextSize(14);
                            textView.setText(itemLeaveInfo);
                            textView.setPadding(6, 3, 6, 3);
                            textView.setTextColor(getResources().getColor(R.color.text_color_fd747b));
                            signInLeaveInfo.addView(textView, params);
                        }
                        // When leave explains the missing sign-in, the status badge is hidden and
                        // the leave lines take its place.
                        signStatusContainer.setVisibility(View.GONE);
                    }
                    tvSignStatus.setText(signText);
                    tvSignStatus.setBackgroundResource(bg);
                    break;
                case 2:
                case 5:
                    tvSignTime.setText(String.format("签到时间%s", data.getSign_date() == null ? "" : data.getSign_date()));
                    tvSignInAddress.setText(String.format("%s", data.getSign_location() == null ? "" : data.getSign_location()));
                    tvSignInAddress.setVisibility(data.getSign_location() == null ? View.GONE : View.VISIBLE);
                    String leaveInfo1 = CommonUtils
                            .checkSignInLeaveInfo(data.getSign_in_ask_leaves(), data.getDate(), data.getShould_sign_time(), true);
                    // The late text appends the hours between the actual and the expected sign-in
                    // times, with the actual time passed first.
                    tvSignStatus.setText("迟到" + TimeUtils.getHoursBetween(data.getSign_date(), data.getShould_sign_time()));
                    tvSignStatus.setBackgroundResource(R.drawable.red_18_corner_solid);
                    // As with a missing sign-in, leave covering the start time hides the late
                    // badge and lists the leave entries instead.
                    if (!TextUtils.isEmpty(leaveInfo1)) {
                        String[] split = leaveInfo1.split(",");
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 6, 0, 6);
                        for (String itemLeaveInfo : split) {
                            TextView textView = new TextView(this);
                            textView.setTextSize(14);
                            textView.setText(itemLeaveInfo);
                            textView.setPadding(6, 3, 6, 3);
                            textView.setTextColor(getResources().getColor(R.color.text_color_fd747b));
                            signInLeaveInfo.addView(textView, params);
                        }
                        signStatusContainer.setVisibility(View.GONE);
                    }
                    // The late remark is written only when non-empty. Otherwise it keeps the blank
                    // set at the top of the method.
                    if (!TextUtils.isEmpty(data.getLate_remark())) {
                        tvSignStatusRemark.setText(data.getLate_remark());
                    }
                    if (data.isSign_abnormal()) {
                        signInAbnormal.setVisibility(View.VISIBLE);
                    } else {
                        signInAbnormal.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    tvSignTime.setText(String.format("签到时间%s", data.getSign_date() == null ? "" : data.getSign_date()));
                    tvSignInAddress.setText(String.format("%s", data.getSign_location() == null ? "" : data.getSign_location()));
                    // Only an out-of-range sign-in lists leave entries. Unlike the other branches,
                    // the status container stays visible here, so the out-of-range badge and the
                    // leave lines show together.
                    if (data.isIs_outside_sign()) {
                        tvSignStatus.setText("范围外");
                        String leaveInfo2 = CommonUtils
                                .checkSignInLeaveInfo(data.getSign_in_ask_leaves(), data.getDate(), data.getShould_sign_time(), true);
                        if (!TextUtils.isEmpty(leaveInfo2)) {

                            String[] split = leaveInfo2.split(",");
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 6, 0, 6);
                            for (String itemLeaveInfo : split) {
                                TextView textView = new TextView(this);
                                textView.setTextSize(14);
                                textView.setText(itemLeaveInfo);
                                textView.setPadding(6, 3, 6, 3);
                                textView.setTextColor(getResources().getColor(R.color.text_color_fd747b));
                                signInLeaveInfo.addView(textView, params);
                            }
                        }
                    } else {
                        tvSignStatus.setText("正常");
                    }
                    tvSignInAddress.setVisibility(data.getSign_location() == null ? View.GONE : View.VISIBLE);
                    tvSignStatus.setBackgroundResource(R.drawable.blue_18_corner_solid);
                    if (data.isSign_abnormal()) {
                        signInAbnormal.setVisibility(View.VISIBLE);
                    } else {
                        signInAbnormal.setVisibility(View.GONE);
                    }
                    break;
            }
            // Sign-off status mirrors sign-in: 0 and 3 show not signed off, 2 and 6 show early
            // leave in red, 4 shows normal (supplemented), and 1 shows normal or out of range.
            switch (data.getOff_status()) {
                case 0:
                case 3:
                    String offText = "未签退";
                    tvOffTime.setText("未签退");
                    tvSignOffAddress.setVisibility(View.GONE);
                    int bg = R.drawable.origin_18_corner_solid;
                    // Only sign-off supplements (attendance_type 2) count here, and the last
                    // matching one wins. Audit 0 and 3 mean not passed, 1 means pending, and 2
                    // means supplemented.
                    for (LocationAttendanceByMonth.Supplement supplement : data.getSupplement()) {
                        if (supplement.getAttendance_type() == 2) {
                            switch (supplement.getAudit_status()) {
                                case 0:
                                case 3:
                                    offText = "未通过";
                                    bg = R.drawable.gray_18_corner_solid;
                                    break;
                                case 1:
                                    offText = "待审核";
                                    bg = R.drawable.red_18_corner_solid;
                                    break;
                                case 2:
                                    bg = R.drawable.green_18_corner_solid;
                                    offText = "已补签";
                                    break;
                            }
                        }
                    }
                    // Leave covering the expected end time replaces the status badge with one red
                    // line per comma-separated entry, the same way as for sign-in.
                    String leaveInfo = CommonUtils
                            .checkSignOffLeaveInfo(data.getSign_off_ask_leaves(), data.getDate(), data.getShould_off_time(), true);
                    if (!TextUtils.isEmpty(leaveInfo)) {
                        String[] split = leaveInfo.split(",");
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 6, 0, 6);
                        for (String itemLeaveInfo : split) {
                            TextView textView = new TextView(this);
                            textView.setTextSize(14);
                            textView.setText(itemLeaveInfo);
                            textView.setPadding(6, 3, 6, 3);
                            textView.setTextColor(getResources().getColor(R.color.text_color_fd747b));
                            signOffLeaveInfo.addView(textView, params);
                        }
                        offStatusContainer.setVisibility(View.GONE);
                    }
                    // Text and background come from the supplement loop above, or from the orange
                    // "not signed off" default when no sign-off supplement matched.
                    tvOffStatus.setText(offText);
                    tvOffStatus.setBackgroundResource(bg);
                    break;
                case 2:
                case 6:
                    tvOffTime.setText(String.format("签退时间%s", data.getOff_date() == null ? "" : data.getOff_date()));
                    tvSignOffAddress.setText(String.format("%s", data.getOff_location() == null ? "" : data.getOff_location()));
                    tvSignOffAddress.setVisibility(data.getOff_location() == null ? View.GONE : View.VISIBLE);
                    String leaveInfo2 = CommonUtils
                            .checkSignOffLeaveInfo(data.getSign_off_ask_leaves(), data.getDate(), data.getShould_off_time(), true);
                    // The early-leave hours are computed with the expected end time first and the
                    // actual sign-off second, the reverse of the late case, so in both cases the
                    // later of the two times comes first.
                    tvOffStatus.setText("早退" + TimeUtils.getHoursBetween(data.getShould_off_time(), data.getOff_date()));
                    tvOffStatus.setBackgroundResource(R.drawable.red_18_corner_solid);
                    // Here the badge is hidden before the leave lines are added. The outcome is
                    // the same as in the sign-in branches, where hiding comes after.
                    if (!TextUtils.isEmpty(leaveInfo2)) {
                        offStatusContainer.setVisibility(View.GONE);
                        String[] split = leaveInfo2.split(",");
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 6, 0, 6);
                        for (String itemLeaveInfo : split) {
                            TextView textView = new TextView(this);
                            textView.setTextSize(14);
                            textView.setText(itemLeaveInfo);
                            textView.setPadding(6, 3, 6, 3);
                            textView.setTextColor(getResources().getColor(R.color.text_color_fd747b));
                            signOffLeaveInfo.addView(textView, params);
                        }
                    }
                    // The early-leave remark is set when present and explicitly blanked otherwise.
                    if (!TextUtils.isEmpty(data.getLeave_remark())) {
                        tvOffStatusRemark.setText(data.getLeave_remark());
                    } else {
                        tvOffStatusRemark.setText("");
                    }
                    if (data.isOff_abnormal()) {
                        signOffAbnormal.setVisibility(View.VISIBLE);
                    } else {
                        signOffAbnormal.setVisibility(View.GONE);
                    }
                    break;
                // A supplemented sign-off shows its time and location like a normal one, with a
                // blue badge and the abnormal marker driven by the record.
                case 4:
                    tvOffTime.setText(String.format("签退时间%s", data.getOff_date() == null ? "" : data.getOff_date()));
                    tvSignOffAddress.setText(String.format("%s", data.getOff_location() == null ? "" : data.getOff_location()));
                    tvOffStatus.setText("正常(补签)");
                    tvSignOffAddress.setVisibility(data.getOff_location() == null ? View.GONE : View.VISIBLE);
                    tvOffStatus.setBackgroundResource(R.drawable.blue_18_corner_solid);
                    if (data.isOff_abnormal()) {
                        signOffAbnormal.setVisibility(View.VISIBLE);
                    } else {
                        signOffAbnormal.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    tvOffTime.setText(String.format("签退时间%s", data.getOff_date() == null ? "" : data.getOff_date()));
                    tvSignOffAddress.setText(String.format("%s", data.getOff_location() == null ? "" : data.getOff_location()));
                    // As for sign-in, leave lines are listed only for an out-of-range sign-off,
                    // and the badge stays visible alongside them.
                    if (data.isIs_outside_off()) {
                        tvOffStatus.setText("范围外");
                        String leaveInfo1 = CommonUtils
                                .checkSignOffLeaveInfo(data.getSign_off_ask_leaves(), data.getDate(), data.getShould_off_time(), true);
                        if (!TextUtils.isEmpty(leaveInfo1)) {
                            String[] split = leaveInfo1.split(",");
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 6, 0, 6);
                            for (String itemLeaveInfo : split) {
                                TextView textView = new TextView(this);
                                textView.setTextSize(14);
                                textView.setText(itemLeaveInfo);
                                textView.setPadding(6, 3, 6, 3);
                                textView.setTextColor(getResources().getColor(R.color.text_color_fd747b));
                                signOffLeaveInfo.addView(textView, params);
                            }
                        }
                    } else {
                        tvOffStatus.setText("正常");
                    }
                    tvSignOffAddress.setVisibility(data.getOff_location() == null ? View.GONE : View.VISIBLE);
                    tvOffStatus.setBackgroundResource(R.drawable.blue_18_corner_solid);
                    if (data.isOff_abnormal()) {
                        signOffAbnormal.setVisibility(View.VISIBLE);
                    } else {
                        signOffAbnormal.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * The message is passed on every call, so a dialog reused from an earlier call shows the new
     * text.
     */
    @Override
    public void showLoading(String msg) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(msg);
    }

    /**
     * Does nothing if showLoading never ran, so the presenter may call it without a matching show.
     */
    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Starts the next screen through UiUtils instead of this activity's own startActivity. The
     * presenter reaches navigation through this contract method as well.
     */
    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    /**
     * Contract hook that lets the presenter close the screen. The back button uses it too.
     */
    @Override
    public void finished() {
        finish();
    }

    /**
     * Both network-error hooks delegate to the base class's boolean overload, with true to show
     * the error state and false to hide it.
     */
    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }
}
