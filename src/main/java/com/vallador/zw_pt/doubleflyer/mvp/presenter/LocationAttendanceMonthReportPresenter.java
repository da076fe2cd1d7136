/*
 * Loads the location attendance month report for a start/end range and shows it in a list. The
 * model's request runs on an io thread, shows a loading message when subscribed, is bound to the
 * view's lifecycle and delivers its result on the main thread to a BaseSubscriber. The first
 * result creates the adapter and hands it to the view; later results replace that adapter's data,
 * so the view receives setAdapter at most once per presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMonthReport;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthReportContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceMonthReportAdapter;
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

@ActivityScope
public class LocationAttendanceMonthReportPresenter extends BasePresenter<LocationAttendanceMonthReportContract.Model, LocationAttendanceMonthReportContract.View> {

    /**
     * Null until the first response arrives; created there and reused by every later request.
     */
    private LocationAttendanceMonthReportAdapter mAdapter;
    private Application mApplication;

    @Inject
    public LocationAttendanceMonthReportPresenter(LocationAttendanceMonthReportContract.Model mModel, LocationAttendanceMonthReportContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    /**
     * start and end are passed to the model unchanged; their format is whatever the model's
     * contract expects.
     */
    public void getLocationAttendanceMonthReport(String start, String end) {
        mModel.getLocationAttendanceMonthReport(start, end)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // Runs when the stream is subscribed, so the loading text appears before the
                    // request is made.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                }).compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<LocationAttendanceMonthReport>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<LocationAttendanceMonthReport>> locationAttendanceMonthReportBaseResult) {
                        // First response: build the adapter with the day-row layout and give it to
                        // the view. Any later call, for example with a new date range, swaps in
                        // the new list with setNewData instead of creating a second adapter.
                        if (mAdapter == null) {
                            mAdapter = new LocationAttendanceMonthReportAdapter(R.layout.item_teacher_attendance_month_record_day, locationAttendanceMonthReportBaseResult.getData());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(locationAttendanceMonthReportBaseResult.getData());
                        }
                    }
                });
    }
}
