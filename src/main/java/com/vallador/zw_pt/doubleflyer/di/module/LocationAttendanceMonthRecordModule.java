/*
 * Tells Dagger that the month record contract's Model and View are satisfied by
 * LocationAttendanceMonthRecordModel and the matching activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceMonthRecordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMonthRecordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationAttendanceMonthRecordModule {

    /**
     * Scoped to the activity component, so every consumer in one component receives the same Model
     * instance.
     */
    @ActivityScope
    @Binds
    abstract LocationAttendanceMonthRecordContract.Model provideLocationAttendanceMonthRecordModel(LocationAttendanceMonthRecordModel model);

    @ActivityScope
    @Binds
    abstract LocationAttendanceMonthRecordContract.View provideLocationAttendanceMonthRecordView(LocationAttendanceMonthRecordActivity view);
}
