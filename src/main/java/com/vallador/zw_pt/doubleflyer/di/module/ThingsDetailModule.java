/*
 * Connects ThingsDetailContract's Model and View interfaces to ThingsDetailModel and
 * ThingsDetailActivity for injection within one activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsDetailModule {

    @ActivityScope
    @Binds
    abstract ThingsDetailContract.Model provideThingsDetailModel(ThingsDetailModel thingsDetailModel);

    /**
     * Each request within that scope returns the same activity instance.
     */
    @ActivityScope
    @Binds
    abstract ThingsDetailContract.View provideThingsDetailView(ThingsDetailActivity thingsDetailActivity);
}
