/*
 * Aliases the month report contract's Model and View to the concrete model and activity classes;
 * the module contains no logic.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthReportContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceMonthReportModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMonthReportActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationAttendanceMonthReportModule {

    @ActivityScope
    @Binds
    abstract LocationAttendanceMonthReportContract.Model provideLocationAttendanceMonthReportModel(LocationAttendanceMonthReportModel model);

    @ActivityScope
    @Binds
    abstract LocationAttendanceMonthReportContract.View provideLocationAttendanceMonthReportView(LocationAttendanceMonthReportActivity view);
}
