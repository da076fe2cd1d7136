/*
 * Aliases RepairHandleContract's Model and View to RepairHandleModel and RepairHandleActivity, one
 * instance each per activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairHandleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RepairHandleModule {

    /**
     * RepairMaintenanceHandleModule binds this same Model key, so the two modules cannot sit in
     * one component.
     */
    @ActivityScope
    @Binds
    abstract RepairHandleContract.Model provideRepairHandleModel(RepairHandleModel model);

    @ActivityScope
    @Binds
    abstract RepairHandleContract.View provideRepairHandleView(RepairHandleActivity view);
}
