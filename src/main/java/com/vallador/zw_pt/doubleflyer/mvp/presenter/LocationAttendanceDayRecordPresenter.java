/*
 * Loads one day's staff attendance for a date and setting and reduces it to ten counts, which the
 * view shows through setNum. The counters are fields: they are reset to zero at the start of each
 * load and filled in the subscriber on the main thread. Attendance rows feed the first eight
 * counts, and the separate leave sign list feeds the last two.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayRecordContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 教职工考勤: 教职工考勤明细模块的管理类
 */
@ActivityScope
public class LocationAttendanceDayRecordPresenter extends BasePresenter<LocationAttendanceDayRecordContract.Model, LocationAttendanceDayRecordContract.View> {

    private Application mApplication;

    /**
     * The ten counters go to setNum in declaration order, which matches the status codes 1 to 10
     * used by the detail presenter.
     */
    int signNum = 0; //  正常签到
    int lateNum = 0; //  迟到
    int noSignInNum = 0; //  未签到
    int outSignInNum = 0; // 签到离校
    int signOffNum = 0; //  正常签退
    int leaveNum = 0; // 请假
    int noSignOffNum = 0; //  未签退
    int outSignOffNum = 0; //  签退离校
    int schoolComeNum = 0; // 入校
    int schoolLeaveNum = 0; // 离校

    @Inject
    public LocationAttendanceDayRecordPresenter(LocationAttendanceDayRecordContract.Model model, LocationAttendanceDayRecordContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getTeacherAttendanceDayRecord(String date, int setting_id) {
        // Reset before the request so that a repeated load starts from zero instead of adding to
        // the previous totals.
        signNum = 0; //  正常签到
        lateNum = 0; //  迟到
        noSignInNum = 0; //  未签到
        outSignInNum = 0; // 签到离校
        signOffNum = 0; //  正常签退
        leaveNum = 0; // 请假
        noSignOffNum = 0; //  未签退
        outSignOffNum = 0; //  签退离校
        schoolComeNum = 0; // 入校
        schoolLeaveNum = 0; // 离校
        mModel.getTeacherAttendanceDayRecord(date, setting_id).subscribeOn(Schedulers.io()).doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load))).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherAttendanceDayRecord>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TeacherAttendanceDayRecord> data) {
                        // Each row is tested against every condition on its own, so one row can
                        // raise several counters. Example: a row with sign_status 2, off_status 1
                        // and an outside sign-in adds one each to lateNum, signOffNum and
                        // outSignInNum.
                        for (TeacherAttendanceDayRecord.DayAttendance dayAttendance :
                                data.getData().getAttendances()) {
                            if (dayAttendance.getSign_status() == 1) {
                                signNum++;
                            }
                            if (dayAttendance.getSign_status() == 2) {
                                lateNum++;
                            }
                            if (dayAttendance.getSign_status() == 3) {
                                noSignInNum++;
                            }
                            if (dayAttendance.isIs_outside_sign()) {
                                outSignInNum++;
                            }
                            if (dayAttendance.getOff_status() == 1) {
                                signOffNum++;
                            }
                            if (dayAttendance.getOff_status() == 2) {
                                leaveNum++;
                            }
                            if (dayAttendance.getOff_status() == 3) {
                                noSignOffNum++;
                            }
                            if (dayAttendance.isIs_outside_off()) {
                                outSignOffNum++;
                            }
                        }
                        List<TeacherAttendanceDayRecord.LeaveSign> leaveSigns = data.getData().getAsk_leave_sign_list();
                        // A null or empty list leaves the two school counts at zero. Entries
                        // without sign data, or with a sign_type other than 1 or 2, are not
                        // counted.
                        if (leaveSigns != null && !leaveSigns.isEmpty()) {
                            for (TeacherAttendanceDayRecord.LeaveSign dayAttendance :
                                    leaveSigns) {
                                if (dayAttendance.getAsk_leave_sign_data() != null) {
                                    if (dayAttendance.getAsk_leave_sign_data().getSign_type() == 1) {
                                        schoolComeNum++;
                                    } else if (dayAttendance.getAsk_leave_sign_data().getSign_type() == 2) {
                                        schoolLeaveNum++;
                                    }
                                }
                            }
                        }
                        // Called once per load with all ten totals, after both lists have been
                        // processed.
                        mBaseView.setNum(signNum, lateNum, noSignInNum, outSignInNum, signOffNum, leaveNum, noSignOffNum, outSignOffNum, schoolComeNum, schoolLeaveNum);
                    }
                });
    }
}
