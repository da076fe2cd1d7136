/*
 * Binds TaskReceiveFragment as the TaskReceiveContract.View and TaskReceiveModel as the Model.
 * Both bindings are scoped with FragmentScope instead of ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskReceiveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TaskReceiveFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

/**
 * 接收的界面
 */
@dagger.Module
public abstract class TaskReceiveModule {

    @FragmentScope
    @Binds()
    abstract TaskReceiveContract.View provideTaskReceiveView(TaskReceiveFragment view);

    @FragmentScope
    @Binds
    abstract TaskReceiveContract.Model provideTaskReceiveModel(TaskReceiveModel model);
}
