/*
 * Fetches the list of staff attendance settings and shows it in a list adapter. getSetting runs
 * the model request on the IO scheduler and shows the loading text when the subscription starts.
 * The stream is bound to the view's lifecycle and its result is delivered on the main thread. The
 * adapter field means the first result creates and attaches the adapter, while later results only
 * replace its data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherLocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceManagerAdapter;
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
 * 教职工考勤: 教职工考勤模块的管理
 */
@ActivityScope
public class LocationAttendanceManagerPresenter extends BasePresenter<LocationAttendanceManagerContract.Model, LocationAttendanceManagerContract.View> {
    private Application mApplication;

    /**
     * Null until the first successful getSetting result.
     */
    private LocationAttendanceManagerAdapter mAdapter;

    @Inject
    public LocationAttendanceManagerPresenter(LocationAttendanceManagerContract.Model model, LocationAttendanceManagerContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getSetting() {
        mModel.getTeacherAttendanceSetting().subscribeOn(Schedulers.io()).doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load))).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<TeacherLocationAttendanceSetting>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<TeacherLocationAttendanceSetting>> data) {
                        // setSettingAdapter is called only on the first load; later calls reuse
                        // the same adapter and hand it the new list.
                        if (mAdapter == null) {
                            mAdapter = new LocationAttendanceManagerAdapter(R.layout.item_location_attendance_manager, data.getData());
                            mBaseView.setSettingAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(data.getData());
                        }
                    }
                });
    }
}
