/*
 * Aliases the manager contract's Model and View to LocationAttendanceManagerModel and
 * LocationAttendanceManagerActivity for Dagger.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LocationAttendanceManagerModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceManagerActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

/**
 * Declared abstract, so this class is never instantiated and its methods need no body.
 */
@Module
public abstract class LocationAttendanceManagerModule {

    @ActivityScope
    @Binds
    abstract LocationAttendanceManagerContract.Model provideLocationAttendanceManagerModel(LocationAttendanceManagerModel model);

    @ActivityScope
    @Binds
    abstract LocationAttendanceManagerContract.View provideLocationAttendanceManagerView(LocationAttendanceManagerActivity view);
}
