/*
 * Binds the location attendance contract's Model and View to their concrete classes, and supplies
 * one RxPermissions built from the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LocationAttendanceModule {

    @ActivityScope
    @Binds
    abstract LocationAttendanceContract.Model provideLocationAttendanceModel(LocationAttendanceModel model);

    @ActivityScope
    @Binds
    abstract LocationAttendanceContract.View provideLocationAttendanceView(LocationAttendanceActivity view);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LocationAttendanceActivity activity) {
        return new RxPermissions(activity);
    }
}
