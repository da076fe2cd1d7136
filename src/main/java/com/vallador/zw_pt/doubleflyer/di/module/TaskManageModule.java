/*
 * Hands TaskManageActivity and TaskManageModel to Dagger as TaskManageContract's View and Model.
 * Each @Provides method returns its own argument under ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskManageModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskManageActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TaskManageModule {

    @ActivityScope
    @Provides
    TaskManageContract.View provideTaskManageView(TaskManageActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    TaskManageContract.Model provideTaskManageModel(TaskManageModel model) {
        return model;
    }
}
