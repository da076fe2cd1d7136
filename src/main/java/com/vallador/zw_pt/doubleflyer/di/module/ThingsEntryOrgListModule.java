/*
 * Declares how Dagger satisfies ThingsEntryOrgListContract dependencies: the Model becomes a
 * ThingsEntryOrgListModel and the View becomes the ThingsEntryOrgListActivity that must already be
 * in the graph.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryOrgListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsEntryOrgListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsEntryOrgListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsEntryOrgListModule {

    /**
     * Changing the implementation class here swaps it for every injection site that asks for the
     * contract Model.
     */
    @ActivityScope
    @Binds
    abstract ThingsEntryOrgListContract.Model provideThingsEntryOrgListModel(ThingsEntryOrgListModel thingsEntryOrgListModel);

    @ActivityScope
    @Binds
    abstract ThingsEntryOrgListContract.View provideThingsEntryOrgListView(ThingsEntryOrgListActivity thingsEntryOrgListActivity);
}
