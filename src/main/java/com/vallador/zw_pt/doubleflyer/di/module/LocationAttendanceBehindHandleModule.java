/*
 * Neither provide method builds anything: each returns its argument, so the contract view is the
 * activity object itself and the contract model is whatever instance the graph supplies for the
 * model class.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceBehindHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceBehindHandleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceBehindHandleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Binds the behind-handle activity as view and its model class as model, once per activity scope.
 */
@dagger.Module
public class LocationAttendanceBehindHandleModule {

    @ActivityScope
    @Provides
    LocationAttendanceBehindHandleContract.View provideLocationAttendanceBehindHandleView(LocationAttendanceBehindHandleActivity view) {
        return view;
    }

    /**
     * The model class must be obtainable from the graph, because it arrives here as a parameter.
     */
    @ActivityScope
    @Provides
    LocationAttendanceBehindHandleContract.Model provideLocationAttendanceBehindHandleModel(LocationAttendanceBehindHandleModel model) {
        return model;
    }

}
