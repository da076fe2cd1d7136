/*
 * Lets the entry-list screen receive its contract objects through Dagger: Model resolves to
 * ThingsEntryListModel and View to ThingsEntryListActivity, each scoped to the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsEntryListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsEntryListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsEntryListModule {

    /**
     * Both methods are abstract, so the module itself needs no instance.
     */
    @ActivityScope
    @Binds
    abstract ThingsEntryListContract.Model provideThingsEntryListModel(ThingsEntryListModel thingsEntryListModel);

    @ActivityScope
    @Binds
    abstract ThingsEntryListContract.View provideThingsEntryListView(ThingsEntryListActivity thingsEntryListActivity);
}
