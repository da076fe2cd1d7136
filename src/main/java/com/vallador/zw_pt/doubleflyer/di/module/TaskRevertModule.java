/*
 * Supplies TaskRevertActivity and TaskRevertModel as TaskRevertContract's View and Model. The
 * Model type is imported from the entry package, not mvp.model, and each method returns its
 * argument under ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.entry.TaskRevertModel;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskRevertContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskRevertActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TaskRevertModule {

    @ActivityScope
    @Provides
    TaskRevertContract.View provideTaskRevertView(TaskRevertActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    TaskRevertContract.Model provideTaskRevertModel(TaskRevertModel model) {
        return model;
    }
}
