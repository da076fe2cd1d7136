/*
 * Tells Dagger to satisfy the custom-flow step contract with the step model class for Model and
 * the step activity for View; with @ActivityScope each binding yields one shared instance per
 * activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowStepContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowStepModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowStepActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomFlowStepModule {

    @ActivityScope
    @Binds
    abstract CustomFlowStepContract.Model provideCustomFlowStepModel(CustomFlowStepModel model);

    @ActivityScope
    @Binds
    abstract CustomFlowStepContract.View provideCustomFlowStepView(CustomFlowStepActivity activity);

}
