/*
 * Wires the new task screen with three activity-scoped bindings: an RxPermissions created for the
 * NewTaskActivity, the activity as NewTaskContract.View, and NewTaskModel as
 * NewTaskContract.Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewTaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewTaskModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewTaskActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewTaskModule {
    @ActivityScope
    @Provides
        RxPermissions provideRxPermissions(NewTaskActivity activity){
        // Constructs RxPermissions from the activity; under @ActivityScope that single instance is
        // shared for the whole scope rather than rebuilt per injection point.
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    NewTaskContract.View provideNewTaskView(NewTaskActivity view){
        // The activity itself fulfils the View contract, so it passes straight through.
        return view;
    }


    @ActivityScope
    @Provides
    NewTaskContract.Model provideNewTaskModel(NewTaskModel model){
        return model;
    }
}
