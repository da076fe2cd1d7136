/*
 * Binds the ThingsApplyDetailContract types with abstract @Binds methods, so no module instance is
 * needed. Model resolves to ThingsApplyDetailModel and View to ThingsApplyDetailActivity, each
 * once per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsApplyDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsApplyDetailModule {
    @ActivityScope
    @Binds
    abstract ThingsApplyDetailContract.Model provideThingsApplyDetailModel(ThingsApplyDetailModel model);

    @ActivityScope
    @Binds
    abstract ThingsApplyDetailContract.View provideThingsApplyDetailView(ThingsApplyDetailActivity view);
}
