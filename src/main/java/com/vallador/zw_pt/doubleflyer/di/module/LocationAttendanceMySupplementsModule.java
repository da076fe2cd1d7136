/*
 * Binds the my-supplements contract's Model and View to LocationAttendanceMySupplementsModel and
 * its activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMySupplementsContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceMySupplementsModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMySupplementsActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationAttendanceMySupplementsModule {

    @ActivityScope
    @Binds
    abstract LocationAttendanceMySupplementsContract.Model provideLocationAttendanceMySupplementsModel(LocationAttendanceMySupplementsModel model);

    /**
     * The activity type must be bound in the component, or compilation fails with a missing
     * binding.
     */
    @ActivityScope
    @Binds
    abstract LocationAttendanceMySupplementsContract.View provideLocationAttendanceMySupplementsView(LocationAttendanceMySupplementsActivity view);
}
