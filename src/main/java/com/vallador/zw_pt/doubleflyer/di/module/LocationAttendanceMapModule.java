/*
 * Binds the map screen's contract Model and View, and also provides an RxPermissions built from
 * the same map activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMapContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceMapModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMapActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LocationAttendanceMapModule {

    @ActivityScope
    @Binds
    abstract LocationAttendanceMapContract.Model provideLocationAttendanceMapModel(LocationAttendanceMapModel model);

    @ActivityScope
    @Binds
    abstract LocationAttendanceMapContract.View provideLocationAttendanceMapView(LocationAttendanceMapActivity view);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(LocationAttendanceMapActivity activity) {
        // Scoped, so the whole component shares one RxPermissions for this activity.
        return new RxPermissions(activity);
    }
}
