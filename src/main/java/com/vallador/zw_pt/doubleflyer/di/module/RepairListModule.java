/*
 * Binds the repair list contract's Model and View to RepairListModel and RepairListActivity within
 * an activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairListModule {

    /**
     * No body runs at runtime; Dagger wires the concrete model straight to the contract type.
     */
    @ActivityScope
    @Binds
    abstract RepairListContract.Model provideRepairListModel(RepairListModel model);

    @ActivityScope
    @Binds
    abstract RepairListContract.View provideRepairListView(RepairListActivity view);
}
