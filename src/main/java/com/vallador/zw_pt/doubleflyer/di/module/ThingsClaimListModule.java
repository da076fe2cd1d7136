/*
 * Supplies the claim-list screen's Model and View to Dagger by aliasing the contract interfaces to
 * ThingsClaimListModel and ThingsClaimListActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsClaimListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsClaimListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsClaimListModule {

    @ActivityScope
    @Binds
    abstract ThingsClaimListContract.Model provideThingsClaimListModel(ThingsClaimListModel thingsClaimListModel);

    @ActivityScope
    @Binds
    abstract ThingsClaimListContract.View provideThingsClaimListView(ThingsClaimListActivity thingsClaimListActivity);
}
