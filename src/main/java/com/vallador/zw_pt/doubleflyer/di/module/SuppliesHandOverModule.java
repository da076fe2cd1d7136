/*
 * Maps SuppliesHandOverContract.Model to SuppliesHandOverModel and View to
 * SuppliesHandOverActivity through Dagger @Binds. Both are @ActivityScope, so one instance of each
 * is kept per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesHandOverContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SuppliesHandOverModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesHandOverActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SuppliesHandOverModule {

    @ActivityScope
    @Binds
    abstract SuppliesHandOverContract.Model provideSuppliesHandOverModel(SuppliesHandOverModel model);

    @ActivityScope
    @Binds
    abstract SuppliesHandOverContract.View provideSuppliesHandOverView(SuppliesHandOverActivity view);

}
