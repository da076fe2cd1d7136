/*
 * Maps RepairMaintenanceActivity to RepairMaintenanceContract.View and RepairMaintenanceModel to
 * its Model, keeping one of each per ActivityScope component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairMaintenanceModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class RepairMaintenanceModule {

    @ActivityScope
    @Binds
    abstract RepairMaintenanceContract.View provideRepairMaintenanceView(RepairMaintenanceActivity activity);

    /**
     * Consumers receive this by asking for RepairMaintenanceContract.Model; no code calls this
     * abstract method by name.
     */
    @ActivityScope
    @Binds
    abstract RepairMaintenanceContract.Model provideRepairMaintenanceListModel(RepairMaintenanceModel model);

}
