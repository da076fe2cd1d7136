/*
 * Dagger module that maps the TaskDetailHandle contract's Model and View interfaces onto the
 * injected TaskDetailHandleModel and TaskDetailHandleActivity, each provider returning its
 * argument unchanged and scoped with @ActivityScope, so interface consumers get those exact
 * objects.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskDetailHandleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailHandleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TaskDetailHandleModule {

    @Provides
    @ActivityScope
    TaskDetailHandleContract.Model provideTaskDetailHandleModel(TaskDetailHandleModel model) {
        return model;
    }

    @Provides
    @ActivityScope
    TaskDetailHandleContract.View provideTaskDetailHandleView(TaskDetailHandleActivity activity) {
        return activity;
    }

}
