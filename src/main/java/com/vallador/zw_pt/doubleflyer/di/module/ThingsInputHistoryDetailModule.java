/*
 * Wires the input-history-detail contract into Dagger: ThingsInputHistoryDetailModel answers Model
 * requests and ThingsInputHistoryDetailActivity answers View requests, both cached for the
 * lifetime of the activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsInputHistoryDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsInputHistoryDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsInputHistoryDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsInputHistoryDetailModule {

    @ActivityScope
    @Binds
    abstract ThingsInputHistoryDetailContract.Model provideThingsInputHistoryDetailModel(ThingsInputHistoryDetailModel thingsInputHistoryDetailModel);

    @ActivityScope
    @Binds
    abstract ThingsInputHistoryDetailContract.View provideThingsInputHistoryDetailView(ThingsInputHistoryDetailActivity thingsInputHistoryDetailActivity);
}
