/*
 * Binds ThingsClaimInputContract.Model to ThingsClaimInputModel and ThingsClaimInputContract.View
 * to ThingsClaimInputActivity, letting injected classes depend on the contract instead of the
 * concrete classes.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsClaimInputModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimInputActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsClaimInputModule {

    /**
     * ThingsClaimInputModel must itself be constructible by Dagger for this alias to resolve.
     */
    @ActivityScope
    @Binds
    abstract ThingsClaimInputContract.Model provideThingsClaimInputModel(ThingsClaimInputModel thingsClaimInputModel);

    @ActivityScope
    @Binds
    abstract ThingsClaimInputContract.View provideThingsClaimInputView(ThingsClaimInputActivity thingsClaimInputActivity);
}
