/*
 * Fetches one user's attendance for a month and turns it into a sectioned list for an expandable
 * adapter. getLocationAttendanceUserMonthReport runs the model call off the main thread. In next,
 * it sorts each day's sign-in and sign-out into titled LocationAttendanceMonth groups, then adds
 * outing sign records from a separate leave list. The adapter field is shared across calls: the
 * first response creates it and gives it to the view with a thumbnail and a normal-day count.
 * Later responses that carry an attendance list only replace its data and update the count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonth;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceUserMonthReportContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceUserMonthReportAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceUserMonthReportPresenter extends BasePresenter<LocationAttendanceUserMonthReportContract.Model, LocationAttendanceUserMonthReportContract.View> {
    private Application mApplication;
    /**
     * Kept across requests so a later month query reuses the same adapter; null means the view has
     * not been given one yet, and a response with no attendance list replaces it.
     */
    LocationAttendanceUserMonthReportAdapter adapter;

    @Inject
    public LocationAttendanceUserMonthReportPresenter(LocationAttendanceUserMonthReportContract.Model model, LocationAttendanceUserMonthReportContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * attendance_month_date is forwarded to the model as is, with no format check here.
     */
    public void getLocationAttendanceUserMonthReport(String attendance_month_date, int account_user_role_id) {
        mModel.getLocationAttendanceUserMonthReport(attendance_month_date, account_user_role_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherAttendanceDayRecord>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TeacherAttendanceDayRecord> dayRecordBaseResult) {
                        // When this list is null, all section building is skipped and the final
                        // else shows an empty list.
                        List<TeacherAttendanceDayRecord.DayAttendance> attendances = dayRecordBaseResult.getData().getAttendances();
                        List<MultiItemEntity> data = new ArrayList<>();
                        // All eight groups are made fresh on every response, so entries never
                        // carry over from an earlier month, and a group with no sub items is still
                        // added to data.
                        LocationAttendanceMonth late = new LocationAttendanceMonth();
                        late.setTitle("迟到");
                        LocationAttendanceMonth leaveEarly = new LocationAttendanceMonth();
                        leaveEarly.setTitle("早退");
                        LocationAttendanceMonth absentee = new LocationAttendanceMonth();
                        absentee.setTitle("未签到");
                        LocationAttendanceMonth notSignOut = new LocationAttendanceMonth();
                        notSignOut.setTitle("未签退");
                        LocationAttendanceMonth signInOut = new LocationAttendanceMonth();
                        signInOut.setTitle("范围外签到");
                        LocationAttendanceMonth signOutOut = new LocationAttendanceMonth();
                        signOutOut.setTitle("范围外签退");
                        LocationAttendanceMonth outSignIn = new LocationAttendanceMonth();
                        outSignIn.setTitle("公出到校");
                        LocationAttendanceMonth outSignOut = new LocationAttendanceMonth();
                        outSignOut.setTitle("公出离校");

                        // abnormal counts days whose sign-in and sign-out status are both 3;
                        // thumbnail ends up with the last day's value because each pass overwrites
                        // it.
                        int abnormal = 0;
                        String thumbnail = "";
                        if (attendances != null) {
                            for (TeacherAttendanceDayRecord.DayAttendance dayAttendance : attendances) {
                                thumbnail = dayAttendance.getThumbnail();
                                LocationAttendanceMonth.LocationAttendanceMonthDetail signIn = new LocationAttendanceMonth.LocationAttendanceMonthDetail();
                                String date = dayAttendance.getDate();
                                // A date with three dash-separated parts, shaped like "Y-MM-DD",
                                // is shortened to "MM-DD" for display; any other shape is shown
                                // unchanged.
                                String[] split = date.split("-");
                                if (split.length == 3) {
                                    date = split[1] + "-" + split[2];
                                } else {
                                    date = dayAttendance.getDate();
                                }
                                // Each day goes into at most one sign-in group, picked by the
                                // first branch that matches; status 1 without the outside flag, or
                                // any other status, adds nothing.
                                if (dayAttendance.getSign_status() == 2) {//实际签到时间大于应签到时间  迟到
                                    // Late entries show the short date plus the actual sign time,
                                    // or the date and a trailing space when sign_date is empty.
                                    signIn.setDate(date + " " + (TextUtils.isEmpty(dayAttendance.getSign_date()) ? "" : dayAttendance.getSign_date()));
                                    // The full date, not the shortened one, is passed to the leave
                                    // and weekday lookups.
                                    signIn.setLeaveType(CommonUtils.checkSignInLeaveInfo(dayAttendance.getSign_in_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_sign_time(), true));
                                    signIn.setWeek(TimeUtils.getWeekCn(dayAttendance.getDate()));
                                    signIn.setAbnormal(dayAttendance.isSign_abnormal());
                                    late.addSubItem(signIn);
                                } else if (dayAttendance.getSign_status() == 3 || dayAttendance.getSign_status() == 0) {
                                    signIn.setDate(date);
                                    signIn.setWeek("");
                                    signIn.setLeaveType(CommonUtils.checkSignInLeaveInfo(dayAttendance.getSign_in_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_sign_time(), true));
                                    // Entries in this group are tagged with status 1, out-of-range
                                    // sign-ins with 6 and missing sign-outs with 2; late and early
                                    // entries are not tagged here.
                                    signIn.setSignStatus(1);
                                    absentee.addSubItem(signIn);

                                } else if (dayAttendance.getSign_status() == 1 && dayAttendance.isIs_outside_sign()) {
                                    signIn.setDate(date);
                                    signIn.setWeek("");
                                    signIn.setSignStatus(6);
                                    signIn.setAbnormal(dayAttendance.isSign_abnormal());
                                    signInOut.addSubItem(signIn);
                                }
                                LocationAttendanceMonth.LocationAttendanceMonthDetail signOut = new LocationAttendanceMonth.LocationAttendanceMonthDetail();
                                // Only sign-out entries keep the full date through setTrueDate.
                                signOut.setTrueDate(dayAttendance.getDate());
                                // Sign-out sorting is independent of sign-in, so one day can
                                // appear in a sign-in group and a sign-out group at once.
                                if (dayAttendance.getOff_status() == 2) {//实际签退时间小于应签退时间  早退
                                    signOut.setDate(date + " " + dayAttendance.getOff_date());
                                    signOut.setWeek(TimeUtils.getWeekCn(dayAttendance.getDate()));
                                    signOut.setLeaveType(CommonUtils.checkSignOffLeaveInfo(dayAttendance.getSign_off_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_off_time(), true));
                                    signOut.setAbnormal(dayAttendance.isOff_abnormal());
                                    leaveEarly.addSubItem(signOut);
                                } else if (dayAttendance.getOff_status() == 3 || dayAttendance.getOff_status() == 0) {
                                    signOut.setDate(date);
                                    signOut.setWeek("");
                                    signOut.setLeaveType(CommonUtils.checkSignOffLeaveInfo(dayAttendance.getSign_off_ask_leaves(), dayAttendance.getDate(), dayAttendance.getShould_off_time(), true));
                                    notSignOut.addSubItem(signOut);
                                    // Setting the status after addSubItem still takes effect
                                    // because the group holds the same object.
                                    signOut.setSignStatus(2);
                                } else if (dayAttendance.getOff_status() == 1 && dayAttendance.isIs_outside_off()) {
                                    signOut.setDate(date);
                                    signOut.setWeek("");
                                    signOut.setSignStatus(7);
                                    signOut.setAbnormal(dayAttendance.isOff_abnormal());
                                    signOutOut.addSubItem(signOut);
                                }
                                // A status of 0 on either side does not count here; for example,
                                // 22 records with 2 days marked 3 on both sides give 22 - 2 = 20
                                // normal days in setAdapter or setNormalDay.
                                if (dayAttendance.getSign_status() == 3 && dayAttendance.getOff_status() == 3) {
                                    abnormal = abnormal + 1;
                                }
                            }

                            // The order of additions here is the section order: late, early leave,
                            // not signed in, not signed out, out-of-range sign-in, out-of-range
                            // sign-out, then the two outing sections added below.
                            data.add(late);
                            data.add(leaveEarly);
                            data.add(absentee);
                            data.add(notSignOut);
                            data.add(signInOut);
                            data.add(signOutOut);
                            // Outing records come from a separate list in the response and fill
                            // only the last two groups.
                            List<TeacherAttendanceDayRecord.LeaveSign> ask_leave_sign_list = dayRecordBaseResult.getData().getAsk_leave_sign_list();
                            if (ask_leave_sign_list != null && !ask_leave_sign_list.isEmpty()) {
                                for (TeacherAttendanceDayRecord.LeaveSign leaveSign : ask_leave_sign_list) {
                                    TeacherAttendanceDayRecord.LeaveSign.AskLeaveSignDataBean ask_leave_sign_data = leaveSign.getAsk_leave_sign_data();
                                    // Entries without sign data are skipped rather than added as
                                    // empty rows.
                                    if (ask_leave_sign_data == null) {
                                        continue;
                                    }
                                    LocationAttendanceMonth.LocationAttendanceMonthDetail leaveMonthDetail = new LocationAttendanceMonth.LocationAttendanceMonthDetail();
                                    leaveMonthDetail.setDate(ask_leave_sign_data.getDate() + " " + ask_leave_sign_data.getTime());
                                    leaveMonthDetail.setWeek("");
                                    // sign_type 1 goes to the first outing group and 2 to the
                                    // second; any other value creates a detail that is never
                                    // added.
                                    if (ask_leave_sign_data.getSign_type() == 1) {
                                        leaveMonthDetail.setAbnormal(ask_leave_sign_data.isSign_abnormal());
                                        outSignIn.addSubItem(leaveMonthDetail);
                                    } else if (ask_leave_sign_data.getSign_type() == 2) {
                                        leaveMonthDetail.setAbnormal(ask_leave_sign_data.isOff_abnormal());
                                        outSignOut.addSubItem(leaveMonthDetail);
                                    }
                                }
                            }
                            // The outing groups are appended after the leave loop so they stay
                            // last, in the order noted above.
                            data.add(outSignIn);
                            data.add(outSignOut);
                            // Only the first response passes the thumbnail; later ones reuse the
                            // adapter through setNewData and send only the count, so the thumbnail
                            // shown is not refreshed.
                            if (adapter == null) {
                                adapter = new LocationAttendanceUserMonthReportAdapter(data);
                                mBaseView.setAdapter(adapter, thumbnail, attendances.size() - abnormal);
                            } else {
                                adapter.setNewData(data);
                                mBaseView.setNormalDay(attendances.size() - abnormal);
                            }
                        } else {
                            // data is still empty on this path, so a fresh adapter with no
                            // sections replaces any earlier one, and the view gets an empty
                            // thumbnail and zero normal days.
                            adapter = new LocationAttendanceUserMonthReportAdapter(data);
                            mBaseView.setAdapter(adapter, "", 0);
                        }


                    }
                });
    }

}
