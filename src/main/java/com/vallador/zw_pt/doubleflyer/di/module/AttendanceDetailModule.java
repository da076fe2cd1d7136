/*
 * Binds the attendance-detail screen's contract types for an activity-scoped graph: the activity
 * is returned as the view and the injected model as the model, so both must implement their
 * contract interfaces for this to compile.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AttendanceDetailModule {

    @ActivityScope
    @Provides
    AttendanceDetailContract.View provideAttendanceDetailView(AttendanceDetailActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    AttendanceDetailContract.Model provideAttendanceDetailModel(AttendanceDetailModel model) {
        return model;
    }

}
