/*
 * Maps the month report screen's contract interfaces onto concrete objects so they can be
 * injected. The Model interface is satisfied by LocationAttendanceUserMonthReportModel, and the
 * View interface is satisfied by the activity itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceUserMonthReportContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceUserMonthReportModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceUserMonthReportActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LocationAttendanceUserMonthReportModule {

    /**
     * Under ActivityScope, the returned Model is kept and reused for the life of its scoped
     * component.
     */
    @ActivityScope
    @Provides
    LocationAttendanceUserMonthReportContract.Model provideLocationAttendanceUserMonthReportModel(LocationAttendanceUserMonthReportModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    LocationAttendanceUserMonthReportContract.View provideLocationAttendanceUserMonthReportView(LocationAttendanceUserMonthReportActivity activity) {
        return activity;
    }

}
