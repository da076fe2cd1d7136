/*
 * Uses Dagger @Binds so that SuppliesDetailContract.Model and View resolve to SuppliesDetailModel
 * and SuppliesDetailActivity. Each binding is held once per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SuppliesDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SuppliesDetailModule {

    @ActivityScope
    @Binds
    abstract SuppliesDetailContract.Model provideSuppliesDetailModel(SuppliesDetailModel model);

    @ActivityScope
    @Binds
    abstract SuppliesDetailContract.View provideSuppliesDetailView(SuppliesDetailActivity view);

}
