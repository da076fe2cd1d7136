/*
 * Binds TaskFormSubmitActivity as the TaskFormSubmitContract.View and TaskFormSubmitModel as its
 * Model, both under ActivityScope. The @Binds methods have no body: Dagger maps the argument type
 * straight onto the contract interface.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormSubmitContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormSubmitModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormSubmitActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * Task提交 的 Module
 */
@dagger.Module
public abstract class TaskFormSubmitModule {

    @ActivityScope
    @Binds
    abstract TaskFormSubmitContract.View provideTaskFormSubmitView(TaskFormSubmitActivity view);

    @ActivityScope
    @Binds
    abstract TaskFormSubmitContract.Model provideTaskFormSubmitModel(TaskFormSubmitModel model);
}
