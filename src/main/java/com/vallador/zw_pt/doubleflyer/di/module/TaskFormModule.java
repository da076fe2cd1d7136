/*
 * Abstract Dagger module using @Binds to supply the TaskForm contract's Model and View from
 * TaskFormModel and TaskFormActivity under @ActivityScope, with no method bodies to run.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class TaskFormModule {

    @ActivityScope
    @Binds
    abstract TaskFormContract.Model provideTaskFormModel(TaskFormModel model);

    @ActivityScope
    @Binds
    abstract TaskFormContract.View provideTaskFormView(TaskFormActivity activity);

}
