/*
 * Abstract Dagger module that binds the TaskFormManager contract's Model and View interfaces to
 * TaskFormManagerModel and TaskFormManagerActivity via @Binds, scoped per @ActivityScope
 * component, with no body code or module instance involved.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormManagerModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormManagerActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class TaskFormManagerModule {

    @ActivityScope
    @Binds
    abstract TaskFormManagerContract.Model provideTaskFormManagerModel(TaskFormManagerModel model);

    @ActivityScope
    @Binds
    abstract TaskFormManagerContract.View provideTaskFormManagerView(TaskFormManagerActivity activity);

}
