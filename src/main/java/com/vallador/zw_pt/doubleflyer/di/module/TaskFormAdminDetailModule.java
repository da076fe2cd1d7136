/*
 * Abstract Dagger module whose @Binds methods alias the TaskFormAdminDetail contract's Model and
 * View to TaskFormAdminDetailModel and TaskFormAdminDetailActivity under @ActivityScope, with no
 * method bodies and no module instance needed, since Dagger resolves each binding from the
 * parameter type.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormAdminDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormAdminDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormAdminDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class TaskFormAdminDetailModule {

    @ActivityScope
    @Binds
    abstract TaskFormAdminDetailContract.Model provideTaskFormAdminDetailModel(TaskFormAdminDetailModel model);

    @ActivityScope
    @Binds
    abstract TaskFormAdminDetailContract.View provideTaskFormAdminDetailView(TaskFormAdminDetailActivity activity);

}
