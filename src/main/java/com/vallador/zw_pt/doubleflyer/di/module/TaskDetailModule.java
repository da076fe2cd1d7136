/*
 * Dagger module binding the TaskDetail contract's Model and View interfaces to the injected
 * TaskDetailModel and TaskDetailActivity, each @ActivityScope provider simply returning its
 * argument typed as the interface.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TaskDetailModule {

    @Provides
    @ActivityScope
    TaskDetailContract.Model provideTaskDetailModel(TaskDetailModel model) {
        return model;
    }

    @Provides
    @ActivityScope
    TaskDetailContract.View provideTaskDetailView(TaskDetailActivity activity) {
        return activity;
    }

}
