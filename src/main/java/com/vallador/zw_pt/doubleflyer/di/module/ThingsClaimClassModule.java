/*
 * Tells Dagger which classes fulfil the claim-class contract: requests for the Model interface get
 * ThingsClaimClassModel, and requests for the View get ThingsClaimClassActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsClaimClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimClassActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsClaimClassModule {

    @ActivityScope
    @Binds
    abstract ThingsClaimClassContract.Model provideThingsClaimClassModel(ThingsClaimClassModel thingsClaimClassModel);

    @ActivityScope
    @Binds
    abstract ThingsClaimClassContract.View provideThingsClaimClassView(ThingsClaimClassActivity thingsClaimClassActivity);
}
