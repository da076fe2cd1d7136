/*
 * Uses Dagger @Binds so that SuppliesContract.Model resolves to SuppliesModel and View to
 * SuppliesActivity. Each binding is kept once per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SuppliesModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SuppliesModule {

    @ActivityScope
    @Binds
    abstract SuppliesContract.Model provideSuppliesModel(SuppliesModel model);

    @ActivityScope
    @Binds
    abstract SuppliesContract.View provideSuppliesView(SuppliesActivity view);

}
