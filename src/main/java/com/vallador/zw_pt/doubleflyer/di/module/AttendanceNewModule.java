/*
 * Binds the new-attendance screen for Dagger: AttendanceNewActivity is exposed as its View
 * contract and AttendanceNewModel as its Model, both scoped to the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AttendanceNewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceNewActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 构建AttendanceNewModule类实例 , 将它们交给Daggar管理
 */
@dagger.Module
public class AttendanceNewModule {
    @ActivityScope
    @Provides
    AttendanceNewContract.View provideAttendanceNewView(AttendanceNewActivity activity) {
        // Returns the activity as it is; it must implement AttendanceNewContract.View for this to
        // compile.
        return activity;
    }

    @ActivityScope
    @Provides
    AttendanceNewContract.Model provideAttendanceNewModel(AttendanceNewModel model) {
        return model;
    }

}
