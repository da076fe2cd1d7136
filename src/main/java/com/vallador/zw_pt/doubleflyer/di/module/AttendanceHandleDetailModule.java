/*
 * Binds the attendance-handle-detail screen's contract types for an activity-scoped graph: the
 * activity itself is returned as the view and the injected model as the model, both without
 * wrapping, so each must implement its contract.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHandleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceHandleDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceHandleDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AttendanceHandleDetailModule {

    @ActivityScope
    @Provides
    AttendanceHandleDetailContract.View provideAttendanceHandleDetailView(AttendanceHandleDetailActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    AttendanceHandleDetailContract.Model provideAttendanceHandleDetailModel(AttendanceHandleDetailModel model) {
        return model;
    }

}
