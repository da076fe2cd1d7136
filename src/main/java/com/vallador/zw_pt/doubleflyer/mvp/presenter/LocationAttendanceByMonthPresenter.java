/*
 * Loads one month of a user's location-based attendance and turns it into eight titled, expandable
 * groups for a list adapter: late, left early, not signed in, not signed off, signed in outside
 * range, signed off outside range, and the two kinds of official-outing records.
 * getAttendanceByMonth first fetches the attendance configuration, keeps its supplement flag, then
 * fetches the month and rebuilds the groups on the main thread. showDate opens a year-month picker
 * whose confirmation reloads the data for the chosen month. The last requested month is kept in a
 * field so that an UpdateListBus event can reload the same month.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendancesConfig;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByMonth;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonth;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByMonthContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceMonthAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class LocationAttendanceByMonthPresenter extends BasePresenter<LocationAttendanceByMonthContract.Model, LocationAttendanceByMonthContract.View> {


    /**
     * Filled by field injection after construction, so it is null inside the constructor. It is
     * only read when the requested month is empty, to get the current time.
     */
    @Inject
    SyncTime syncTime;
    /**
     * Created on the first successful load and reused afterwards, so later loads replace its data
     * instead of building a new adapter.
     */
    private LocationAttendanceMonthAdapter adapter;
    /**
     * Rebuilt from scratch on every successful load; it holds exactly the eight group headers,
     * added in a fixed order.
     */
    private List<MultiItemEntity> attendanceMonths;
    private Application mApplication;
    /**
     * Kept in a field because the custom layout's button listeners call returnData and dismiss on
     * it after build returns.
     */
    private TimePickerView timePickerView;
    /**
     * The month last requested. An empty string means the current month, taken from syncTime.
     */
    private String date;

    /**
     * Reads false until the first configuration response arrives, because it is only set inside
     * getAttendanceByMonth's flatMap.
     */
    public boolean isSupplement_disabled() {
        return supplement_disabled;
    }

    private boolean supplement_disabled;

    /**
     * Dagger supplies the model, view and Application. syncTime is not a constructor parameter and
     * is injected separately afterwards.
     */
    @Inject
    public LocationAttendanceByMonthPresenter(LocationAttendanceByMonthContract.Model model, LocationAttendanceByMonthContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Chains two requests: the configuration is fetched first, and only after it arrives is the
     * month requested. This ensures supplement_disabled is set before the view gets the new
     * adapter. The loading indicator is shown when the subscription starts, and the chain is tied
     * to the view's lifecycle.
     */
    public void getAttendanceByMonth(String date) {

        this.date = date;
        mModel.attendancesConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .flatMap(new Function<BaseResult<AttendancesConfig>, Flowable<BaseResult<LocationAttendanceByMonth>>>() {
                    @Override
                    public Flowable<BaseResult<LocationAttendanceByMonth>> apply(BaseResult<AttendancesConfig> attendancesConfigBaseResult) throws Exception {

                        // Stored as a side effect before the month request is made, so
                        // isSupplement_disabled reflects the newest configuration once next runs.
                        supplement_disabled = attendancesConfigBaseResult.getData().getSupplement_disabled();
                        return mModel.getAttendancesByMonth(date);

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LocationAttendanceByMonth>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LocationAttendanceByMonth> locationAttendanceByMonthBaseResult) {

                        LocationAttendanceByMonth data = locationAttendanceByMonthBaseResult.getData();

                        // The map is keyed by the month string followed by "-" and a two-digit
                        // day. Days that have no entry are skipped by the loop below.
                        Map<String, LocationAttendanceByMonth.AttendanceDict> attendance_dict = data.getAttendance_dict();

                        // A new list each time, so a reload never appends to the groups from an
                        // earlier load.
                        attendanceMonths = new ArrayList<>();

                        LocationAttendanceMonth late = new LocationAttendanceMonth();
                        late.setTitle("迟到");

                        LocationAttendanceMonth leaveEarly = new LocationAttendanceMonth();
                        leaveEarly.setTitle("早退");

                        LocationAttendanceMonth signIn = new LocationAttendanceMonth();
                        signIn.setTitle("未签到");

                        LocationAttendanceMonth signOff = new LocationAttendanceMonth();
                        signOff.setTitle("未签退");

                        LocationAttendanceMonth signInOut = new LocationAttendanceMonth();
                        signInOut.setTitle("范围外签到");

                        LocationAttendanceMonth signOffOut = new LocationAttendanceMonth();
                        signOffOut.setTitle("范围外签退");

                        LocationAttendanceMonth leaveToSchool = new LocationAttendanceMonth();
                        leaveToSchool.setTitle("公出到校");

                        LocationAttendanceMonth leaveFromSchool = new LocationAttendanceMonth();
                        leaveFromSchool.setTitle("公出离校");

                        // The loop start comes from TimeUtils.getMonthOfDay, applied to the
                        // requested month or, when that is empty, to the synced current time.
                        int day;
                        if (date.equals("")) {
                            day = TimeUtils.getMonthOfDay(syncTime.getCurTime());
                        } else {
                            day = TimeUtils.getMonthOfDay(date);
                        }

                        // Counts down to 1, so inside every group the later days are added before
                        // the earlier ones.
                        for (; day >= 1; day--) {
                            String dayText;
                            // Pads to two digits to match the map keys: day 7 becomes "07" and day
                            // 12 stays "12".
                            if (day < 10) {
                                dayText = "0" + day;
                            } else {
                                dayText = day + "";
                            }
                            // 月份加两位日期作为 key
                            String key = String.format("%s-%s", date.equals("") ? TimeUtils.formatTime(TimeUtils.DataType.YEAR_MONTH_CN, syncTime.getCurTime()) : date, dayText);
                            // Only days present in the dictionary produce items. A day can feed
                            // several groups at once, for example both late and signed off outside
                            // range.
                            if (attendance_dict.containsKey(key)) {
                                LocationAttendanceByMonth.AttendanceDict attendanceDict = attendance_dict.get(key);
                                List<LocationAttendanceInfo.SignInAskLeaves> sign_in_ask_leaves = attendanceDict.getSign_in_ask_leaves();
                                List<LocationAttendanceInfo.SignInAskLeaves> sign_off_ask_leaves = attendanceDict.getSign_off_ask_leaves();

                                LocationAttendanceMonth.LocationAttendanceMonthDetail attendanceMonthDetail = new LocationAttendanceMonth.LocationAttendanceMonthDetail();
                                //填补日期
                                attendanceMonthDetail.setTrueDate(attendanceDict.getDate());


                                List<LocationAttendanceByMonth.Supplement> supplements = attendanceDict.getSupplement();

                                //迟到
                                if (attendanceDict.getSign_status() == 2) {
                                    attendanceMonthDetail.setDate(attendanceDict.getDate());
                                    attendanceMonthDetail.setWeek(TimeUtils.getWeekCn(attendanceDict.getDate()));
                                    // When a leave covers the sign-in, the leave text is shown in
                                    // place of the late duration. The last argument is false here
                                    // and true for the missing-sign-in case.
                                    String leaveType = CommonUtils.checkSignInLeaveInfo(sign_in_ask_leaves, attendanceDict.getDate(), attendanceDict.getShould_sign_time(), false);
                                    if (TextUtils.isEmpty(leaveType)) {
                                        //表示没有请假
                                        attendanceMonthDetail.setLateTime("迟到" + TimeUtils.getHoursBetween(attendanceDict.getSign_date(), attendanceDict.getShould_sign_time()));
                                    } else {
                                        attendanceMonthDetail.setLateTime(leaveType);
                                    }
                                    attendanceMonthDetail.setAbnormal(attendanceDict.isSign_abnormal());

                                    late.addSubItem(attendanceMonthDetail);

                                } else if (attendanceDict.getSign_status() == 3 || attendanceDict.getSign_status() == 0) {
                                    //未签到
                                    attendanceMonthDetail.setDate(attendanceDict.getDate() + "  未签到");
                                    attendanceMonthDetail.setWeek("");
                                    attendanceMonthDetail.setLeaveType(CommonUtils.checkSignInLeaveInfo(sign_in_ask_leaves, attendanceDict.getDate(), attendanceDict.getShould_sign_time(), true));
                                    // 1 is the default for a missing sign-in. A matching
                                    // supplement below can change it to 3, 4 or 5.
                                    attendanceMonthDetail.setSignStatus(1);
                                    attendanceMonthDetail.setSignTime(attendanceDict.getDate() + " " + attendanceDict.getShould_sign_time());

                                    //补签相关
                                    for (LocationAttendanceByMonth.Supplement supplement : supplements) {
                                        //被补签的类型
                                        if (supplement.getAttendance_type() == 1) {
                                            //id
                                            attendanceMonthDetail.setId(supplement.getId());
                                            int audit_status = supplement.getAudit_status();
                                            switch (audit_status) {
                                                case 1:
                                                    attendanceMonthDetail.setSignStatus(3);
                                                    break;
                                                case 2:
                                                    attendanceMonthDetail.setSignStatus(4);
                                                    break;
                                                case 3:
                                                    attendanceMonthDetail.setSignStatus(5);
                                                    break;
                                            }
                                        }

                                    }
                                    signIn.addSubItem(attendanceMonthDetail);
                                }

                                //是否是范围外签到
                                if (attendanceDict.isIs_outside_sign()) {
                                    LocationAttendanceMonth.LocationAttendanceMonthDetail attendanceMonthDetail_outSign = new LocationAttendanceMonth.LocationAttendanceMonthDetail();
                                    attendanceMonthDetail_outSign.setDate(attendanceDict.getDate() + "  范围外签到");
                                    attendanceMonthDetail_outSign.setWeek("");
                                    attendanceMonthDetail_outSign.setLeaveType(CommonUtils.checkSignInLeaveInfo(sign_in_ask_leaves, attendanceDict.getDate(), attendanceDict.getShould_sign_time(), true));
                                    attendanceMonthDetail_outSign.setSignStatus(6);
                                    attendanceMonthDetail_outSign.setAbnormal(attendanceDict.isSign_abnormal());
                                    signInOut.addSubItem(attendanceMonthDetail_outSign);

                                }

                                // A second detail object for the sign-off side, so a day can show
                                // up in a sign-in group and a sign-off group at once without
                                // sharing an object.
                                LocationAttendanceMonth.LocationAttendanceMonthDetail attendanceMonthDetail_sign = new LocationAttendanceMonth.LocationAttendanceMonthDetail();
                                //填补日期
                                attendanceMonthDetail_sign.setTrueDate(attendanceDict.getDate());
                                // This mirrors the sign-in branch: off status 2 goes to the
                                // early-leave group, and 3 or 0 goes to the not-signed-off group.
                                if (attendanceDict.getOff_status() == 2) {
                                    attendanceMonthDetail_sign.setDate(attendanceDict.getDate());
                                    attendanceMonthDetail_sign.setWeek(TimeUtils.getWeekCn(attendanceDict.getDate()));
                                    String leaveType = CommonUtils.checkSignOffLeaveInfo(sign_off_ask_leaves, attendanceDict.getDate(), attendanceDict.getShould_off_time(), false);
                                    if (TextUtils.isEmpty(leaveType)) {
                                        //表示没有请假
                                        attendanceMonthDetail_sign.setLateTime("早退" + TimeUtils.getHoursBetween(attendanceDict.getShould_off_time(), attendanceDict.getOff_date()));
                                    } else {
                                        attendanceMonthDetail_sign.setLateTime(leaveType);
                                    }
                                    attendanceMonthDetail_sign.setAbnormal(attendanceDict.isOff_abnormal());

                                    leaveEarly.addSubItem(attendanceMonthDetail_sign);

                                } else if (attendanceDict.getOff_status() == 3 || attendanceDict.getOff_status() == 0) {

                                    //未签退
                                    attendanceMonthDetail_sign.setDate(attendanceDict.getDate() + "  未签退");
                                    attendanceMonthDetail_sign.setWeek("");
                                    attendanceMonthDetail_sign.setLeaveType(CommonUtils.checkSignOffLeaveInfo(sign_off_ask_leaves, attendanceDict.getDate(), attendanceDict.getShould_off_time(), true));
                                    attendanceMonthDetail_sign.setSignTime(attendanceDict.getDate() + " " + attendanceDict.getShould_off_time());
                                    // The item is added before its status is set. This still works
                                    // because the group holds the same object that is changed
                                    // afterwards.
                                    signOff.addSubItem(attendanceMonthDetail_sign);
                                    //默认是未签退
                                    attendanceMonthDetail_sign.setSignStatus(2);

                                    //补签相关
                                    for (LocationAttendanceByMonth.Supplement supplement : supplements) {
                                        //被补签的类型
                                        if (supplement.getAttendance_type() == 2) {
                                            //id
                                            attendanceMonthDetail_sign.setId(supplement.getId());
                                            int audit_status = supplement.getAudit_status();
                                            switch (audit_status) {
                                                case 1:
                                                    attendanceMonthDetail_sign.setSignStatus(3);
                                                    break;
                                                case 2:
                                                    attendanceMonthDetail_sign.setSignStatus(4);
                                                    break;
                                                case 3:
                                                    attendanceMonthDetail_sign.setSignStatus(5);
                                                    break;
                                            }
                                        }

                                    }
                                }

                                //是否是范围外签退
                                if (attendanceDict.isIs_outside_off()) {
                                    LocationAttendanceMonth.LocationAttendanceMonthDetail attendanceMonthDetail_outSignOff = new LocationAttendanceMonth.LocationAttendanceMonthDetail();
                                    attendanceMonthDetail_outSignOff.setDate(attendanceDict.getDate() + "  范围外签退");
                                    attendanceMonthDetail_outSignOff.setWeek("");
                                    attendanceMonthDetail_outSignOff.setLeaveType(CommonUtils.checkSignOffLeaveInfo(sign_off_ask_leaves, attendanceDict.getDate(), attendanceDict.getShould_off_time(), true));
                                    attendanceMonthDetail_outSignOff.setAbnormal(attendanceDict.isOff_abnormal());
                                    attendanceMonthDetail_outSignOff.setSignStatus(7);
                                    signOffOut.addSubItem(attendanceMonthDetail_outSignOff);

                                }

                            }
                        }

                        //处理公出
                        List<TeacherAttendanceDayRecord.LeaveSign> ask_leave_sign_list = locationAttendanceByMonthBaseResult.getData().getAsk_leave_sign_list();
                        // Outing records are optional. A null list, or an entry with no data, adds
                        // nothing.
                        if (ask_leave_sign_list != null) {
                            for (TeacherAttendanceDayRecord.LeaveSign leaveSign : ask_leave_sign_list) {
                                TeacherAttendanceDayRecord.LeaveSign.AskLeaveSignDataBean askLeaveData = leaveSign.getAsk_leave_sign_data();

                                if (askLeaveData != null) {
                                    LocationAttendanceMonth.LocationAttendanceMonthDetail leaveDetail = new LocationAttendanceMonth.LocationAttendanceMonthDetail();
                                    //填补日期
                                    leaveDetail.setTrueDate(askLeaveData.getDate());
                                    leaveDetail.setDate(askLeaveData.getDate() + " " + askLeaveData.getTime());
                                    leaveDetail.setWeek("");
                                    // The placeholder -1 is kept only when the sign type is
                                    // neither 1 nor 2. Such a record is built but never added to a
                                    // group.
                                    leaveDetail.setSignStatus(-1); //公出状态处理


                                    // Sign type 1 goes to the to-school group with status 8 and
                                    // the sign-in abnormal flag. Sign type 2 goes to the
                                    // from-school group with status 9 and the sign-off abnormal
                                    // flag.
                                    if (askLeaveData.getSign_type() == 1) {
                                        //公出到校
                                        leaveDetail.setSignStatus(8);
                                        leaveDetail.setAbnormal(askLeaveData.isSign_abnormal());

                                        leaveToSchool.addSubItem(leaveDetail);
                                    } else if (askLeaveData.getSign_type() == 2) {
                                        //公出离校
                                        leaveDetail.setSignStatus(9);
                                        leaveDetail.setAbnormal(askLeaveData.isOff_abnormal());

                                        leaveFromSchool.addSubItem(leaveDetail);
                                    }


                                }

                            }
                        }


                        // All eight groups are added even when they are empty, in this fixed
                        // order, so group positions stay the same on every load.
                        attendanceMonths.add(late);
                        attendanceMonths.add(leaveEarly);
                        attendanceMonths.add(signIn);
                        attendanceMonths.add(signOff);
                        attendanceMonths.add(signInOut);
                        attendanceMonths.add(signOffOut);
                        attendanceMonths.add(leaveToSchool);
                        attendanceMonths.add(leaveFromSchool);


                        // Replacing the data keeps the same adapter instance on reloads.
                        if (adapter == null) {
                            adapter = new LocationAttendanceMonthAdapter(attendanceMonths);
                        } else {
                            adapter.setNewData(attendanceMonths);
                        }
                        // The adapter is handed to the view together with the month's attendance
                        // count followed by the day unit.
                        mBaseView.setView(adapter, data.getAttendance_num() + "天");
                    }
                });

    }

    /**
     * dateString is expected in year-month form. If it fails to parse, the stack trace is printed
     * and the picker starts at the current month.
     */
    public void showDate(Activity context, String dateString) {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        //所选中日期
        Calendar selectedDate = Calendar.getInstance();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

        try {
            Date date = format.parse(dateString);
            selectedDate.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The allowed range runs from 120 years before to 20 years after the selected month,
        // keeping the same month and day.
        startDate.set(selectedDate.get(Calendar.YEAR) - 120, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        endDate.set(selectedDate.get(Calendar.YEAR) + 20, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        // Confirming the picker stores the formatted month, reloads it, and tells the view which
        // month is now shown.
        timePickerView = new TimePickerView.Builder(context, (date, v) -> {
            String formatTime = TimeUtils.formatTime(TimeUtils.DataType.YEAR_MONTH_CN, date.getTime());
            // Set here as well as inside getAttendanceByMonth, so a later UpdateListBus reload
            // uses the newly picked month.
            this.date = formatTime;
            getAttendanceByMonth(formatTime);
            mBaseView.changeDate(formatTime);
        })
                .setContentSize(20)
                .isCenterLabel(false)
                //标题栏背景颜色
                .setTitleBgColor(Color.WHITE)
                //显示时间背景颜色
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .setType(new boolean[]{true, true, false, false, false, false})
                //设置分割线的颜色
                .setDividerColor(mApplication.getResources().getColor(R.color.background_457ffd))
                .setLayoutRes(R.layout.time_picker_layout, (view1) -> {

                    TextView tvCancel = (TextView) view1.findViewById(R.id.iv_cancel);
                    TextView tvFinish = (TextView) view1.findViewById(R.id.tv_finish);

                    // The finish button first returns the picked value, which runs the selection
                    // callback above, and then closes the picker. Cancel only closes it, so
                    // nothing reloads.
                    tvFinish.setOnClickListener((v) -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });

                    tvCancel.setOnClickListener((v) -> {
                        timePickerView.dismiss();
                    });

                }).build();
        timePickerView.show();
    }

    /**
     * Runs on the main thread whenever an UpdateListBus event arrives, and reloads the month that
     * was last requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finished(UpdateListBus updateListBus) {
        getAttendanceByMonth(date);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

}
