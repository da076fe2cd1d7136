/*
 * Binds the overtime-manager contract for an activity scope, handing out the activity as View and
 * the model class as Model through abstract @Binds methods.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OverTimeManagerModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeManagerActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OverTimeManagerModule {

    @ActivityScope
    @Binds
    abstract OverTimeManagerContract.View provideOverTimeManagerView(OverTimeManagerActivity activity);

    @ActivityScope
    @Binds
    abstract OverTimeManagerContract.Model provideOverTimeManagerModel(OverTimeManagerModel model);

}
