/*
 * Aliases the claim-detail contract interfaces to concrete types for Dagger injection, with both
 * bindings cached per activity-scoped component rather than recreated on each request.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsClaimDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsClaimDetailModule {

    @ActivityScope
    @Binds
    abstract ThingsClaimDetailContract.Model provideThingsClaimDetailModel(ThingsClaimDetailModel thingsClaimDetailModel);

    /**
     * The activity itself is handed out as the View, so no separate adapter object exists.
     */
    @ActivityScope
    @Binds
    abstract ThingsClaimDetailContract.View provideThingsClaimDetailView(ThingsClaimDetailActivity thingsClaimDetailActivity);
}
