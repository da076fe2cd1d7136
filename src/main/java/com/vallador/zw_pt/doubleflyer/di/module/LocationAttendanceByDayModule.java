/*
 * Binds the by-day attendance screen: the activity is returned as the contract view and the
 * graph-built model as the contract model, both kept once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceByDayContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceByDayModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceByDayActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LocationAttendanceByDayModule {

    /**
     * Returns the activity itself, so View calls act directly on it.
     */
    @ActivityScope
    @Provides
    LocationAttendanceByDayContract.View provideLocationAttendanceByDayView(LocationAttendanceByDayActivity view) {
        return view;
    }


    /**
     * Returns the by-day model.
     */
    @ActivityScope
    @Provides
    LocationAttendanceByDayContract.Model provideLocationAttendanceByDayModel(LocationAttendanceByDayModel model) {
        return model;
    }

}
