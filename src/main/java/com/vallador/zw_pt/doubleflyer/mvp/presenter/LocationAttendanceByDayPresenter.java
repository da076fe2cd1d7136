/*
 * Builds a month calendar of location-attendance days and answers queries about a single chosen
 * day. getAttendanceByMonth fetches the month and keeps its attendance map and leave-sign list in
 * fields. It lays out a flat list of seven weekday headers, leading blank cells and one cell per
 * day, marks each day from the map and preselects today or the 1st. getOneDay reads the same two
 * fields, so before the first month loads it reports no record. The adapter is created once and
 * refilled on later loads. syncTime is injected into a field after construction and supplies the
 * current time whenever the month string is empty.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByDayForDate;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByMonth;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByDayContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceByDayForDateAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceByDayPresenter extends BasePresenter<LocationAttendanceByDayContract.Model, LocationAttendanceByDayContract.View> {
    /**
     * Per-day records keyed by the same date string built for each calendar cell. The map is
     * replaced on each month load, and its entries are modified in place when supplement statuses
     * exist.
     */
    Map<String, LocationAttendanceByMonth.AttendanceDict> attendance_dict = null;
    /**
     * Leave-sign entries from the last month load, searched by checkSchoolLeave.
     */
    List<TeacherAttendanceDayRecord.LeaveSign> leaveSigns = null;
    private List<LocationAttendanceByDayForDate> dates;
    private LocationAttendanceByDayForDateAdapter adapter;
    /**
     * Date string of the cell preselected by the last load. It is assigned only when a cell
     * matches, so otherwise it keeps its previous value.
     */
    String firstChoiceDay = "";

    /**
     * Set by field injection after the constructor runs, so it is not available inside the
     * constructor.
     */
    @Inject
    SyncTime syncTime;

    private Application mApplication;

    @Inject
    public LocationAttendanceByDayPresenter(LocationAttendanceByDayContract.Model model, LocationAttendanceByDayContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    public void getAttendanceByMonth(String date) {
        // The call runs on io, loading is shown on subscribe, the stream is bound to the view's
        // lifecycle and results arrive on the main thread.
        mModel.getAttendancesByMonth(date)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LocationAttendanceByMonth>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LocationAttendanceByMonth> locationAttendanceByMonthBaseResult) {
                        LocationAttendanceByMonth data = locationAttendanceByMonthBaseResult.getData();
                        attendance_dict = data.getAttendance_dict();
                        leaveSigns = data.getAsk_leave_sign_list();
                        dates = new ArrayList<>();
                        // The grid is seven cells wide. Headers come first, then blanks so that
                        // day 1 falls under its weekday column, then the days.
                        dates.addAll(get7Day());
                        // An empty date means the current month from syncTime. "-01" is appended
                        // to get the first of that month, and that day's weekday rank gives the
                        // number of blank cells.
                        dates.addAll(getBlack(TimeUtils.getDayInMonthRank((date.equals("") ? TimeUtils.formatTime(TimeUtils.DataType.YEAR_MONTH_CN, syncTime.getCurTime()) : date) + "-01")));
                        int monthOfDay = date.equals("") ? TimeUtils.getMonthOfDay(syncTime.getCurTime()) : TimeUtils.getMonthOfDay(date);
                        for (int i = 1; i <= monthOfDay; i++) {
                            // Days are zero-padded to two digits, so 7 becomes "07" and 12 stays
                            // "12", and the key matches the map's date keys.
                            String day = i < 10 ? "0" + i : i + "";
                            String key = String.format("%s-%s", date.equals("") ? TimeUtils.formatTime(TimeUtils.DataType.YEAR_MONTH_CN, Long.valueOf(syncTime.getCurTime())) : date, day);
                            LocationAttendanceByDayForDate byDayForDate = new LocationAttendanceByDayForDate();
                            byDayForDate.setType(LocationAttendanceByDayForDateAdapter.DATE_TYPE);
                            byDayForDate.setTitle(i + "");
                            byDayForDate.setDate(key);
                            if (attendance_dict.containsKey(key)) {
                                LocationAttendanceByMonth.AttendanceDict attendanceDict = attendance_dict.get(key);
                                // Supplement statuses, when present, overwrite the original sign
                                // and off statuses on the shared map entry, so getOneDay later
                                // returns the overwritten values.
                                if (attendanceDict.getSupplement_sign_status() != null) {
                                    attendanceDict.setSign_status(Integer.valueOf(attendanceDict.getSupplement_sign_status()));
                                }
                                if (attendanceDict.getSupplement_off_status() != null) {
                                    attendanceDict.setOff_status(Integer.valueOf(attendanceDict.getSupplement_off_status()));
                                }
                                // A day gets sign status 1 only if both its sign status and its
                                // off status are 1 or 4. For example, sign 4 with off 2 gives 2.
                                // Days missing from the map are left without a status set.
                                if ((attendanceDict.getSign_status() == 1 || attendanceDict.getSign_status() == 4) && (attendanceDict.getOff_status() == 1 || attendanceDict.getOff_status() == 4)) {
                                    byDayForDate.setSignStatus(1);
                                } else {
                                    byDayForDate.setSignStatus(2);
                                }
                            }
                            dates.add(byDayForDate);
                        }
                        // 当前月默认选中今天，其他月份默认选中1号
                        String year_month_current_day = TimeUtils.formatTime(TimeUtils.DataType.YEAR_MONTH_CN, syncTime.getCurTime());
                        // When the current month is shown, the cell matching today's date is
                        // selected. Every other cell, including headers and blanks, is cleared.
                        if (date.equals("") || date.equals(year_month_current_day)) {
                            for (LocationAttendanceByDayForDate item : dates) {
                                if (item.getItemType() == LocationAttendanceByDayForDateAdapter.DATE_TYPE && item.getDate().equals(TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime()))) {
                                    firstChoiceDay = TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime());
                                    item.setSelect(true);
                                } else {
                                    item.setSelect(false);
                                }
                            }
                        } else {
                            for (LocationAttendanceByDayForDate item : dates) {
                                // For other months the first day of the month is selected and
                                // every other cell is cleared.
                                if (item.getItemType() == LocationAttendanceByDayForDateAdapter.DATE_TYPE && item.getDate().equals(date + "-01")) {
                                    firstChoiceDay = date + "-01";
                                    item.setSelect(true);
                                } else {
                                    item.setSelect(false);
                                }
                            }
                        }


                        // The adapter is created only on the first load, with the cell width
                        // computed at that point; later loads just replace its data.
                        if (adapter == null) {
                            adapter = new LocationAttendanceByDayForDateAdapter(dates, getItemWidth());
                        } else {
                            adapter.setNewData(dates);
                        }
                        mBaseView.setAdapter(adapter, firstChoiceDay);
                    }

                });
    }

    /**
     * Returns the first leave sign whose data date equals the given date. It returns null when the
     * list is null or empty or has no match, and entries without data are skipped.
     */
    private TeacherAttendanceDayRecord.LeaveSign checkSchoolLeave(String date) {
        if (leaveSigns == null || leaveSigns.isEmpty()) return null;
        for (TeacherAttendanceDayRecord.LeaveSign item : leaveSigns) {
            if (item.getAsk_leave_sign_data() != null && date.equals(item.getAsk_leave_sign_data().getDate())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Always reports the chosen day to the view. It passes the stored record, or null when no
     * month is loaded or the date has no entry, together with any matching leave sign.
     */
    public void getOneDay(String date) {
        if (attendance_dict == null) {
            mBaseView.setChoiceDayDate(null, checkSchoolLeave(date));
        } else {
            if (attendance_dict.containsKey(date)) {
                mBaseView.setChoiceDayDate(attendance_dict.get(date), checkSchoolLeave(date));
            } else {
                mBaseView.setChoiceDayDate(null, checkSchoolLeave(date));
            }
        }
    }

    /**
     * Header row, Sunday first, with one TOP_TYPE cell per weekday.
     */
    private List<LocationAttendanceByDayForDate> get7Day() {
        String[] strings = {"日", "一", "二", "三", "四", "五", "六"};
        List<LocationAttendanceByDayForDate> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocationAttendanceByDayForDate date = new LocationAttendanceByDayForDate();
            date.setTitle(strings[i]);
            date.setType(LocationAttendanceByDayForDateAdapter.TOP_TYPE);
            dates.add(date);
        }
        return dates;
    }

    /**
     * Returns need EMPTY_TYPE cells; a count of zero or less gives an empty list.
     */
    private List<LocationAttendanceByDayForDate> getBlack(int need) {
        List<LocationAttendanceByDayForDate> dates = new ArrayList<>();
        for (int i = 0; i < need; i++) {
            LocationAttendanceByDayForDate date = new LocationAttendanceByDayForDate();
            date.setType(LocationAttendanceByDayForDateAdapter.EMPTY_TYPE);
            dates.add(date);
        }
        return dates;
    }

    public int getItemWidth() {
        // Integer division drops the remainder. For example, a 1080-pixel-wide screen gives
        // 154-pixel cells and leaves 2 pixels unused.
        return CommonUtils.getScreenWidth(mApplication) / 7;
    }
}
