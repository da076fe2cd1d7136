/*
 * Binds the repair history contract's Model and View to RepairHistoryModel and
 * RepairHistoryActivity; the module holds no logic.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairHistoryModule {

    @ActivityScope
    @Binds
    abstract RepairHistoryContract.Model provideRepairHistoryModel(RepairHistoryModel model);

    /**
     * Scoped binding: one View reference per activity component, and that reference is the
     * activity itself.
     */
    @ActivityScope
    @Binds
    abstract RepairHistoryContract.View provideRepairHistoryView(RepairHistoryActivity view);
}
