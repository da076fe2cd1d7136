/*
 * Loads one day's staff attendance records for a date and setting, narrows them to the single
 * category chosen by status, and hands the result to the view through a list adapter.
 * getTeacherAttendanceDayRecord zips the model's day-record request with the cached teacher map
 * and filters the pair on the IO scheduler. The filtered list is delivered on the main thread to a
 * BaseSubscriber. The adapter is held in a field, so the first load creates and attaches it and
 * each later load only swaps its data. mCache must be injected before the method is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayDetailRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceDayDetailRecordAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 教职工考勤: 教职工考勤明细出勤记录模块的管理类
 */
@ActivityScope
public class LocationAttendanceDayDetailRecordPresenter extends BasePresenter<LocationAttendanceDayDetailRecordContract.Model, LocationAttendanceDayDetailRecordContract.View> {
    /**
     * Supplies the teacher map keyed by teacher id. It is set by field injection after the
     * constructor has run, so it is still null inside the constructor.
     */
    @Inject
    CacheClient mCache;
    /**
     * Used for resource strings and passed to each BaseSubscriber.
     */
    private Application mApplication;

    /**
     * Null until the first successful load, then reused so the view is given an adapter only once.
     */
    private LocationAttendanceDayDetailRecordAdapter mAdapter;

    @Inject
    public LocationAttendanceDayDetailRecordPresenter(LocationAttendanceDayDetailRecordContract.Model model, LocationAttendanceDayDetailRecordContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * status picks one category. Codes 1 to 3 match sign_status 1 to 3, and 4 to 6 match
     * off_status 1 to 3. Codes 7 and 8 pick outside sign-in and outside sign-off rows, and 9 and
     * 10 pick leave sign entries with sign_type 1 and 2. Any other value yields an empty list. The
     * codes follow the same order as the ten counters that LocationAttendanceDayRecordPresenter
     * passes to setNum.
     */
    public void getTeacherAttendanceDayRecord(String date, int setting_id, int status) {
        // zip emits only after both sources have produced a value, pairing the record result with
        // the teacher map; if either source fails, the combined stream fails and the subscriber
        // receives the error.
        Flowable.zip(mModel.getTeacherAttendanceDayRecord(date, setting_id), mCache.getTeacherCache(),
                new BiFunction<BaseResult<TeacherAttendanceDayRecord>, Map<Integer, TeacherInfo>, List<TeacherAttendanceDayRecord.DayAttendance>>() {

                    @Override
                    public List<TeacherAttendanceDayRecord.DayAttendance> apply(BaseResult<TeacherAttendanceDayRecord> teacherAttendanceDayRecordBaseResult, Map<Integer, TeacherInfo> teacherInfoMap) throws Exception {
                        // Matching rows are collected here in source order: all matching
                        // attendance rows first, then matching leave sign rows.
                        List<TeacherAttendanceDayRecord.DayAttendance> temp = new ArrayList<>();
                        for (TeacherAttendanceDayRecord.DayAttendance dayAttendance :
                                teacherAttendanceDayRecordBaseResult.getData().getAttendances()) {
                            // Each row is checked against only the one condition picked by status.
                            // Example: status 2 with rows whose sign_status is 1, 2, 2, 3 keeps
                            // the two rows with 2 and sets leave info on each of them.
                            switch (status) {
                                // Cases 1 and 4 add rows without computing leave info; every other
                                // attendance case fills it in first.
                                case 1:
                                    if (dayAttendance.getSign_status() == 1) {
                                        temp.add(dayAttendance);
                                    }
                                    break;
                                case 2:
                                    if (dayAttendance.getSign_status() == 2) {
                                        // Sign-in leave info is worked out from the row's sign-in
                                        // leave requests, its date and its expected sign-in time,
                                        // and is written onto the row before the row is listed.
                                        dayAttendance.setLeaveInfo(CommonUtils.checkSignInLeaveInfo(dayAttendance.getSign_in_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_sign_time(), true));
                                        temp.add(dayAttendance);
                                    }
                                    break;
                                case 3:
                                    if (dayAttendance.getSign_status() == 3) {
                                        dayAttendance.setLeaveInfo(CommonUtils.checkSignInLeaveInfo(dayAttendance.getSign_in_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_sign_time(), true));
                                        temp.add(dayAttendance);
                                    }
                                    break;
                                case 4:
                                    if (dayAttendance.getOff_status() == 1) {
                                        temp.add(dayAttendance);
                                    }
                                    break;
                                case 5:
                                    if (dayAttendance.getOff_status() == 2) {
                                        // Sign-off cases use the sign-off leave requests and the
                                        // expected sign-off time instead of the sign-in ones.
                                        dayAttendance.setLeaveInfo(CommonUtils.checkSignOffLeaveInfo(dayAttendance.getSign_off_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_off_time(), true));
                                        temp.add(dayAttendance);
                                    }
                                    break;
                                case 6:
                                    if (dayAttendance.getOff_status() == 3) {
                                        dayAttendance.setLeaveInfo(CommonUtils.checkSignOffLeaveInfo(dayAttendance.getSign_off_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_off_time(), true));
                                        temp.add(dayAttendance);
                                    }
                                    break;
                                case 7:
                                    if (dayAttendance.isIs_outside_sign()) {
                                        // Outside sign-in rows get sign-in leave info the same way
                                        // as late or missing sign-in rows.
                                        dayAttendance.setLeaveInfo(CommonUtils.checkSignInLeaveInfo(dayAttendance.getSign_in_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_sign_time(), true));
                                        temp.add(dayAttendance);
                                    }
                                    break;
                                case 8:
                                    if (dayAttendance.isIs_outside_off()) {
                                        dayAttendance.setLeaveInfo(CommonUtils.checkSignOffLeaveInfo(dayAttendance.getSign_off_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_off_time(), true));
                                        temp.add(dayAttendance);
                                    }
                                    break;
                            }
                        }
                        // Leave sign entries come from a separate list that may be null; the null
                        // check treats that as no entries.
                        List<TeacherAttendanceDayRecord.LeaveSign> leaveSigns = teacherAttendanceDayRecordBaseResult.getData().getAsk_leave_sign_list();
                        if (leaveSigns != null) {
                            for (TeacherAttendanceDayRecord.LeaveSign leaveSign :
                                    leaveSigns) {
                                // Entries without sign data are skipped, because both the name and
                                // the time are read from it.
                                if (leaveSign.getAsk_leave_sign_data() != null) {
                                    // A new row is built so that leave signs can share the
                                    // attendance list and adapter; only the name and the sign date
                                    // are set on it.
                                    TeacherAttendanceDayRecord.DayAttendance dayAttendance = new TeacherAttendanceDayRecord.DayAttendance();
                                    TeacherInfo teacherInfo = teacherInfoMap.get(leaveSign.getAsk_leave_sign_data().getTeacher_id());
                                    // A teacher id missing from the cached map gives an empty name
                                    // rather than null.
                                    dayAttendance.setTeacher_name(teacherInfo != null ? teacherInfo.getName() : "");
                                    dayAttendance.setSign_date(leaveSign.getAsk_leave_sign_data().getTime());
                                    // The row is built for every entry but kept only when status
                                    // is 9 or 10 and sign_type matches, so statuses 1 to 8 add
                                    // nothing from this list.
                                    switch (status) {
                                        case 9:
                                            if (leaveSign.getAsk_leave_sign_data().getSign_type() == 1) {
                                                temp.add(dayAttendance);
                                            }
                                            break;
                                        case 10:
                                            if (leaveSign.getAsk_leave_sign_data().getSign_type() == 2) {
                                                temp.add(dayAttendance);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        return temp;
                    }
                }).subscribeOn(Schedulers.io()).doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load))).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<TeacherAttendanceDayRecord.DayAttendance>>(mApplication, mBaseView) {
                    @Override
                    public void next(List<TeacherAttendanceDayRecord.DayAttendance> data) {
                        // The first result creates the adapter with the status of that call and
                        // attaches it to the view. Later results replace only the data, so the
                        // adapter keeps the status it was built with.
                        if (mAdapter == null) {
                            mAdapter = new LocationAttendanceDayDetailRecordAdapter(R.layout.item_location_attendance_day_detail_record, data, status);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(data);
                        }
                    }
                });
    }
}
