/*
 * Binds the day detail record screen's contract Model and View to their concrete types, the model
 * class and the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayDetailRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceDayDetailRecordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceDayDetailRecordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationAttendanceDayDetailRecordModule {

    @ActivityScope
    @Binds
    abstract LocationAttendanceDayDetailRecordContract.Model provideLocationAttendanceDayDetailRecordModel(LocationAttendanceDayDetailRecordModel model);

    @ActivityScope
    @Binds
    abstract LocationAttendanceDayDetailRecordContract.View provideLocationAttendanceDayDetailRecordView(LocationAttendanceDayDetailRecordActivity view);
}
