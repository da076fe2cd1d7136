/*
 * Binds the attendance-scan screen for Dagger: the activity as its View, AttendanceScanModel as
 * its Model, and an RxPermissions tied to that activity, all held once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceScanContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceScanModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceScanActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AttendanceScanModule {
    @ActivityScope
    @Provides
    AttendanceScanContract.View provideAttendanceScanView(AttendanceScanActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    AttendanceScanContract.Model provideAttendanceScanModel(AttendanceScanModel model) {
        return model;
    }

    /**
     * Static, so it can be called without a module instance; the RxPermissions wraps the scan
     * activity, so permission requests are made through that activity.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideAttendanceScanRxPermissions(AttendanceScanActivity activity){
        return new RxPermissions(activity);
    }

}
