/*
 * Reuses the RepairHandle contract for the maintenance handle screen: the Model is
 * RepairHandleModel and the View is RepairMaintenanceHandleActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairHandleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairMaintenanceHandleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 维修处理页与报修处理页共用 RepairHandle 的 Model 和 Presenter
 */
@Module
public class RepairMaintenanceHandleModule {

    @ActivityScope
    @Provides
    RepairHandleContract.Model provideRepairMaintenanceHandleModel(RepairHandleModel model) {
        // Returned unchanged; as a scoped @Provides, the first result is kept for the component's
        // lifetime.
        return model;
    }

    /**
     * Binds the same View key as RepairHandleModule, so the two modules cannot be installed in one
     * component.
     */
    @ActivityScope
    @Provides
    RepairHandleContract.View provideRepairMaintenanceHandleView(RepairMaintenanceHandleActivity view) {
        return view;
    }
}
