/*
 * Binds the repair-department screen for one activity scope. RepairDepartModel, taken from the
 * entry package, is exposed as the contract's Model, and RepairDepartActivity as its View, each
 * returned unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.entry.RepairDepartModel;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairDepartContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairDepartActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RepairDepartModule {

    @ActivityScope
    @Provides
    RepairDepartContract.Model provideRepairDepartModel(RepairDepartModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RepairDepartContract.View provideRepairDepartView(RepairDepartActivity view) {
        return view;
    }

}
