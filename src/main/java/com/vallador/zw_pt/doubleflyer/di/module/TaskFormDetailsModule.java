/*
 * Abstract Dagger module mapping the TaskFormDetails contract's Model and View interfaces to
 * TaskFormDetailsModel and TaskFormDetailsActivity through @Binds, scoped with @ActivityScope;
 * Dagger derives each binding from the parameter type, so no body runs.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormDetailsContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormDetailsModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormDetailsActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class TaskFormDetailsModule {

    @ActivityScope
    @Binds
    abstract TaskFormDetailsContract.Model provideTaskFormDetailsModel(TaskFormDetailsModel model);

    @ActivityScope
    @Binds
    abstract TaskFormDetailsContract.View provideTaskFormDetailsView(TaskFormDetailsActivity activity);

}
