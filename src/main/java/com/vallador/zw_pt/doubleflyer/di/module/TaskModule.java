/*
 * Binds TaskActivity to TaskContract.View and TaskModel to TaskContract.Model through bodiless
 * @Binds methods, both limited to ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * 任务详情 的 Module
 */
@dagger.Module
public abstract class TaskModule {

    @ActivityScope
    @Binds
    abstract TaskContract.View provideTaskView(TaskActivity view);

    @ActivityScope
    @Binds
    abstract TaskContract.Model provideTaskModel(TaskModel model);
}
