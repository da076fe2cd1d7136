/*
 * Dagger module that exposes the TaskAll contract's Model and View interfaces by returning the
 * injected TaskAllModel and TaskAllActivity unchanged, so anything depending on the interfaces
 * receives those concrete instances under @ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskAllModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskAllActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TaskAllModule {

    @Provides
    @ActivityScope
    TaskAllContract.Model provideTaskAllModel(TaskAllModel model) {
        return model;
    }

    @Provides
    @ActivityScope
    TaskAllContract.View provideTaskAllView(TaskAllActivity activity) {
        return activity;
    }

}
