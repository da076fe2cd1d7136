/*
 * Abstract Dagger module whose @Binds methods satisfy the TaskFormList contract's Model and View
 * with TaskFormListModel and TaskFormListActivity under @ActivityScope, needing no module instance
 * or method bodies.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class TaskFormListModule {

    @ActivityScope
    @Binds
    abstract TaskFormListContract.Model provideTaskFormListModel(TaskFormListModel model);

    @ActivityScope
    @Binds
    abstract TaskFormListContract.View provideTaskFormListView(TaskFormListActivity activity);

}
