/*
 * Binds RepairModel and RepairFragment to the Model and View of RepairContract, each scoped to a
 * FragmentScope component so one fragment's graph shares a single instance of each.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.RepairFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
public abstract class RepairModule {

    @FragmentScope
    @Binds
    abstract RepairContract.Model provideRepairModel(RepairModel model);

    @FragmentScope
    @Binds
    abstract RepairContract.View provideRepairView(RepairFragment fragment);

}
