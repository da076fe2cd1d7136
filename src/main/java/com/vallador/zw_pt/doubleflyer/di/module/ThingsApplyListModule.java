/*
 * Binds the ThingsApplyListContract types with abstract @Binds methods, so no module instance is
 * needed. Model resolves to ThingsApplyListModel and View to ThingsApplyListActivity, each once
 * per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsApplyListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsApplyListModule {
    @ActivityScope
    @Binds
    abstract ThingsApplyListContract.Model provideThingsApplyListModel(ThingsApplyListModel model);

    @ActivityScope
    @Binds
    abstract ThingsApplyListContract.View provideThingsApplyListView(ThingsApplyListActivity view);
}
