/*
 * Binds the by-month attendance screen: the activity itself serves as the contract view and the
 * graph-supplied model as the contract model, each kept once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByMonthContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceByMonthModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceByMonthActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LocationAttendanceByMonthModule {

    /**
     * Returns its argument, so the view and the activity are one object.
     */
    @ActivityScope
    @Provides
    LocationAttendanceByMonthContract.View provideLocationAttendanceByMonthView(LocationAttendanceByMonthActivity view) {
        return view;
    }


    /**
     * Returns the by-month contract
     * model.
     */
    @ActivityScope
    @Provides
    LocationAttendanceByMonthContract.Model provideLocationAttendanceByMonthModel(LocationAttendanceByMonthModel model) {
        return model;
    }

}
