/*
 * Maps SuppliesUseContract.Model to SuppliesUseModel and View to SuppliesUseFragment through
 * Dagger @Binds. Both are @FragmentScope, so each binding is held once per fragment-scoped
 * component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesUseContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SuppliesUseModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SuppliesUseFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
public abstract class SuppliesUseModule {

    @FragmentScope
    @Binds
    abstract SuppliesUseContract.Model provideSuppliesUseModel(SuppliesUseModel model);

    @FragmentScope
    @Binds
    abstract SuppliesUseContract.View provideSuppliesUseView(SuppliesUseFragment view);

}
