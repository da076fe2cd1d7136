/*
 * Maps SuppliesCompleteContract.Model to SuppliesCompleteModel and View to
 * SuppliesCompleteFragment through Dagger @Binds. Unlike the activity modules, both are
 * @FragmentScope, so one instance lives per fragment-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesCompleteContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SuppliesCompleteModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SuppliesCompleteFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
public abstract class SuppliesCompleteModule {

    @FragmentScope
    @Binds
    abstract SuppliesCompleteContract.Model provideSuppliesCompleteModel(SuppliesCompleteModel model);

    @FragmentScope
    @Binds
    abstract SuppliesCompleteContract.View provideSuppliesCompleteView(SuppliesCompleteFragment view);

}
