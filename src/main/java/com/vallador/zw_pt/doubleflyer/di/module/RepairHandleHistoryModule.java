/*
 * Binds the repair handle history contract's Model and View to RepairHandleHistoryModel and
 * RepairHandleHistoryActivity, both scoped per activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairHandleHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairHandleHistoryModule {

    @ActivityScope
    @Binds
    abstract RepairHandleHistoryContract.Model provideRepairHandleHistoryModel(RepairHandleHistoryModel model);

    /**
     * The activity serves directly as the contract View, so it must implement
     * RepairHandleHistoryContract.View for this to compile.
     */
    @ActivityScope
    @Binds
    abstract RepairHandleHistoryContract.View provideRepairHandleHistoryView(RepairHandleHistoryActivity view);
}
