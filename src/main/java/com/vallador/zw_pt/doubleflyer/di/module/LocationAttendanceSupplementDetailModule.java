/*
 * Provides the supplement detail contract's Model and View by returning the injected model and
 * activity unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceSupplementDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceSupplementDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceSupplementDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationAttendanceSupplementDetailModule {

    @ActivityScope
    @Provides
    LocationAttendanceSupplementDetailContract.Model provideLocationAttendanceSupplementDetailModel(LocationAttendanceSupplementDetailModel model) {
        return model;
    }

    /**
     * Dagger derives the generated factory's name from this method name, so renaming it renames
     * that factory.
     */
    @ActivityScope
    @Provides
    LocationAttendanceSupplementDetailContract.View provideLocationAttendanceSupplementsDetailView(LocationAttendanceSupplementDetailActivity view) {
        return view;
    }
}
