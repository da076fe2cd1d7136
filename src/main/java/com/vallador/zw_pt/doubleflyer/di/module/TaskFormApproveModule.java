/*
 * Abstract Dagger module whose @Binds declarations tell Dagger to satisfy the TaskFormApprove
 * contract's Model and View with TaskFormApproveModel and TaskFormApproveActivity, scoped to
 * @ActivityScope, without any body code or module instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormApproveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormApproveActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class TaskFormApproveModule {

    @ActivityScope
    @Binds
    abstract TaskFormApproveContract.Model provideTaskFormApproveModel(TaskFormApproveModel model);

    @ActivityScope
    @Binds
    abstract TaskFormApproveContract.View provideTaskFormApproveView(TaskFormApproveActivity activity);

}
