/*
 * Declares the history screen's bindings: the activity serves as its View and
 * RepairMaintenanceHistoryModel as its Model, each kept once per ActivityScope component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairMaintenanceHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class RepairMaintenanceHistoryModule {

    @ActivityScope
    @Binds
    abstract RepairMaintenanceHistoryContract.View provideRepairMaintenanceHistoryView(RepairMaintenanceHistoryActivity activity);

    @ActivityScope
    @Binds
    abstract RepairMaintenanceHistoryContract.Model provideRepairMaintenanceHistoryListModel(RepairMaintenanceHistoryModel model);

}
