/*
 * Binds the attendance-list screen's contract types for Dagger: the activity serves as the View
 * and the injected AttendanceListModel as the Model, each held once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建AttendanceList类实例, 将它们交给Daggar管理
public class AttendanceListModule {

    @ActivityScope
    @Provides
    AttendanceListContract.View provideAttendanceListView(AttendanceListActivity activity){
        // The activity itself implements the View contract, so no wrapper object is created.
        return activity;
    }
    @ActivityScope
    @Provides
    AttendanceListContract.Model provideAttendanceListModel(AttendanceListModel model){
        return model;
    }

}
