/*
 * Maps TaskFormTypeActivity to TaskFormTypeContract.View and TaskFormTypeModel to
 * TaskFormTypeContract.Model through bodiless @Binds methods. Both bindings share the
 * ActivityScope lifetime.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormTypeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormTypeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormTypeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * Task表单面 的 Module
 */
@dagger.Module
public abstract class TaskFormTypeModule {

    @ActivityScope
    @Binds
    abstract TaskFormTypeContract.View provideTaskFormTypeView(TaskFormTypeActivity view);

    @ActivityScope
    @Binds
    abstract TaskFormTypeContract.Model provideTaskFormTypeModel(TaskFormTypeModel model);
}
