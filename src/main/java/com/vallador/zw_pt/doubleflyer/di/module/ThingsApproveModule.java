/*
 * Maps the approve screen's contract types to their implementations, so a Dagger component that
 * installs this module can inject ThingsApproveContract.Model and View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsApproveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApproveActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsApproveModule {

    /**
     * Scoped, so one ThingsApproveModel serves each activity-scoped component.
     */
    @ActivityScope
    @Binds
    abstract ThingsApproveContract.Model provideThingsApproveModel(ThingsApproveModel thingsApproveModel);

    @ActivityScope
    @Binds
    abstract ThingsApproveContract.View provideThingsApproveView(ThingsApproveActivity thingsApproveActivity);
}
