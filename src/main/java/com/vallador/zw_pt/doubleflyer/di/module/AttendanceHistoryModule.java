/*
 * Binds the attendance-history screen's contract types for an activity-scoped graph: the activity
 * is returned as the view and the injected model as the model, each unchanged, so each must
 * implement its contract interface.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AttendanceHistoryModule {

    @ActivityScope
    @Provides
    AttendanceHistoryContract.View provideAttendanceHistoryView(AttendanceHistoryActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    AttendanceHistoryContract.Model provideAttendanceHistoryModel(AttendanceHistoryModel model) {
        return model;
    }

}
