/*
 * Maps the day record contract's Model and View onto LocationAttendanceDayRecordModel and the
 * activity, with no code of its own.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceDayRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceDayRecordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceDayRecordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationAttendanceDayRecordModule {

    @ActivityScope
    @Binds
    abstract LocationAttendanceDayRecordContract.Model provideLocationAttendanceDayRecordModel(LocationAttendanceDayRecordModel model);

    @ActivityScope
    @Binds
    abstract LocationAttendanceDayRecordContract.View provideLocationAttendanceDayRecordView(LocationAttendanceDayRecordActivity view);
}
