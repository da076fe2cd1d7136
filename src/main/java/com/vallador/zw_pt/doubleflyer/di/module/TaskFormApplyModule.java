/*
 * Abstract Dagger module that uses @Binds to map the TaskFormApply contract's Model and View
 * interfaces onto TaskFormApplyModel and TaskFormApplyActivity, scoped per @ActivityScope
 * component, with no module instance or method bodies required.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormApplyModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormApplyActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class TaskFormApplyModule {

    @ActivityScope
    @Binds
    abstract TaskFormApplyContract.Model provideTaskFormApplyModel(TaskFormApplyModel model);

    @ActivityScope
    @Binds
    abstract TaskFormApplyContract.View provideTaskFormApplyView(TaskFormApplyActivity activity);

}
