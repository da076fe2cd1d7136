/*
 * Binds TaskInitiateFragment as the TaskInitiateContract.View and TaskInitiateModel as the Model.
 * Unlike the activity modules, both bindings use FragmentScope, so they last as long as the
 * fragment's component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskInitiateModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TaskInitiateFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

/**
 * 发起的界面
 */
@dagger.Module
public abstract class TaskInitiateModule {

    @FragmentScope
    @Binds()
    abstract TaskInitiateContract.View provideTaskInitiateView(TaskInitiateFragment view);

    @FragmentScope
    @Binds
    abstract TaskInitiateContract.Model provideTaskInitiateModel(TaskInitiateModel model);
}
