/*
 * Loads a teacher's attendance records one calendar month at a time, walking backwards from the
 * current month. year and month act as a cursor: initDate sets it from the synced clock, each
 * request covers the cursor's month, and every response moves it back one month. The first
 * response creates the adapter, skipping empty months; later responses append to it for load-more,
 * and paging ends at the February 2019 page. initDate must run before the first fetch, since the
 * int cursor otherwise starts at zero.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceMonthHead;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceMonthRecord;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherAttendanceMonthRecorderAdapter;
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

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceMonthRecordPresenter extends BasePresenter<LocationAttendanceMonthRecordContract.Model, LocationAttendanceMonthRecordContract.View> {

    private Application mApplication;
    /**
     * Null until the first page is shown; its nullness is how next tells the first load from a
     * load-more.
     */
    private TeacherAttendanceMonthRecorderAdapter mAdapter;
    /**
     * Cursor for the next month to request; month runs from 1 to 12.
     */
    private int year;
    private int month;
    @Inject
    SyncTime syncTime;


    @Inject
    public LocationAttendanceMonthRecordPresenter(LocationAttendanceMonthRecordContract.Model model, LocationAttendanceMonthRecordContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }


    public void initDate() {
        year = Integer.valueOf(TimeUtils.formatTime(TimeUtils.DataType.ONLY_YEAR, syncTime.getCurTime()));
        month = Integer.valueOf(TimeUtils.formatTime(TimeUtils.DataType.ONLY_MONTH, syncTime.getCurTime()));
    }


    public void getTeacherAttendanceMonthRecord(int settingId) {
        getTeacherAttendanceMonthRecord(settingId, false);
    }

    public void getTeacherAttendanceMonthRecord(int settingId, boolean isShowLoading) {
        // Example: cursor 2024/3 gives startDate "2024-03-01" and an endDate of "2024-03-"
        // followed by the day number from TimeUtils.getMonthOfDay; months below 10 get a leading
        // zero, the year does not.
        int lastMonth = TimeUtils.getMonthOfDay(year, month);
        String startDate = String.format("%s-%s-%s", year, month < 10 ? "0" + month : month, "01");
        String endDate = String.format("%s-%s-%s", year, month < 10 ? "0" + month : month, lastMonth);
        // The map runs on the IO scheduler because the subscribeOn below applies to the whole
        // upstream. A header with the cursor's year and month is prepended only for non-empty
        // months other than the current one, and a null or empty result becomes an empty list.
        mModel.getTeacherAttendanceMonthRecord(startDate, endDate, settingId).map(result -> {
            List<MultiItemEntity> list = new ArrayList<>();
            List<TeacherAttendanceMonthRecord> data = result.getData();

            if (data != null && data.size() != 0) {
                int y = Integer.valueOf(TimeUtils.formatTime(TimeUtils.DataType.ONLY_YEAR, syncTime.getCurTime()));
                int m = Integer.valueOf(TimeUtils.formatTime(TimeUtils.DataType.ONLY_MONTH, syncTime.getCurTime()));
                if (year != y || month != m) {
                    list.add(new TeacherAttendanceMonthHead(year, month));
                }
                list.addAll(data);
            }
            return list;
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isShowLoading)
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.<List<MultiItemEntity>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<MultiItemEntity>>(mApplication, mBaseView) {
                    // Forwards straight to next, so BaseSubscriber's own onNext is overridden for
                    // this stream; loading and error states are hidden explicitly in the
                    // first-page branch of next instead.
                    @Override
                    public void onNext(List<MultiItemEntity> multiItemEntities) {
                        next(multiItemEntities);
                    }

                    @Override
                    public void next(List<MultiItemEntity> result) {
                        // The cursor moves back before anything else, e.g. 2020/1 becomes 2019/12,
                        // so any follow-up fetch requests the previous month.
                        if (month != 1) {
                            month--;
                        } else {
                            year--;
                            month = 12;
                        }

                        if (mAdapter == null) {
                            // While no page has been shown, an empty month triggers a fetch of the
                            // previous month, down to the same February 2019 limit that ends
                            // paging. The first screen therefore shows the most recent month that
                            // has records, or an empty list.
                            if (result.size() == 0 && (year > 2019 || (year == 2019 && month > 1))) {
                                getTeacherAttendanceMonthRecord(settingId);
                            } else {
                                mAdapter = new TeacherAttendanceMonthRecorderAdapter(result);
                                // A first page of 9 records passes true to setAdapter, while 10 or
                                // more pass false.
                                boolean isLoading = result.size() >= 10;
                                mBaseView.setAdapter(mAdapter, !isLoading);
                                if (mBaseView != null) {
                                    mBaseView.hideLoading();
                                    mBaseView.hideNetError();
                                }
                            }
                        } else {
                            mAdapter.addData(result);
                            // The cursor equals 2019/1 right after the February 2019 page is
                            // appended, so that page is the last one offered.
                            if (year == 2019 && month == 1) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                    }
                });
    }
}
