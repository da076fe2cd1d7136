/*
 * Declares the list screen's bindings, mapping RepairMaintenanceListActivity to the View and
 * RepairMaintenanceListModel to the Model, each held once per ActivityScope component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairMaintenanceListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class RepairMaintenanceListModule {

    @ActivityScope
    @Binds
    abstract RepairMaintenanceListContract.View provideRepairMaintenanceListView(RepairMaintenanceListActivity activity);

    @ActivityScope
    @Binds
    abstract RepairMaintenanceListContract.Model provideRepairMaintenanceListModel(RepairMaintenanceListModel model);

}
