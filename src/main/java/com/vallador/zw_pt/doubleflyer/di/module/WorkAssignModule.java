/*
 * Supplies the work assignment screen's graph. The injected WorkAssignModel passes through as the
 * model, the activity serves as the view, and a new RxPermissions is wrapped around that activity,
 * all under activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkAssignContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkAssignModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkAssignActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建WorkAssignActivity及完善DI模块
public class WorkAssignModule {
    @ActivityScope
    @Provides
    WorkAssignContract.Model provideWorkAssignModel(WorkAssignModel workAssignModel) {
        return workAssignModel;
    }
    /**
     * Returns the activity unchanged, so the view contract and the activity are one object.
     */
    @ActivityScope
    @Provides
    WorkAssignContract.View provideWorkAssignView(WorkAssignActivity workAssignActivity) {
        return workAssignActivity;
    }


    /**
     * Makes a new RxPermissions on each invocation. The scope annotation is what lets one
     * component reuse a single instance.
     */
    @Provides
    @ActivityScope
    RxPermissions provideRxPermissions(WorkAssignActivity activity) {
        return new RxPermissions(activity);
    }


}
