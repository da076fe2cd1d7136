/*
 * Provides the repair-application screen's activity-scoped objects. The model and the activity are
 * returned unchanged as the contract's Model and View. An RxPermissions is built on the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RepairApplyModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairApplyActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RepairApplyModule {

    @ActivityScope
    @Provides
    RepairApplyContract.Model provideRepairApplyModel(RepairApplyModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RepairApplyContract.View provideRepairApplyView(RepairApplyActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(RepairApplyActivity activity) {
        // It is built from the same RepairApplyActivity that serves as the View, and the scope
        // keeps one per activity scope.
        return new RxPermissions(activity);
    }

}
