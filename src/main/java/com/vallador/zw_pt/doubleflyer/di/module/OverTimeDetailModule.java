/*
 * Binds the overtime-detail contract in an activity scope, with OverTImeDetailModel serving as
 * Model and the activity as View, through abstract @Binds methods Dagger implements.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OverTImeDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OverTimeDetailModule {
    @ActivityScope
    @Binds
    abstract OverTimeDetailContract.Model provdieOverTimeDetailModel(OverTImeDetailModel oschedule);

    @ActivityScope
    @Binds
    abstract OverTimeDetailContract.View provideOverTimeDetailView(OverTimeDetailActivity overTimeDetailActivity);

}
