/*
 * Binds the head-teacher screen's contract interfaces, both marked ActivityScope. The View is the
 * WorkHeadTeacherActivity itself and the Model is the injected WorkHeadTeacherModel, each returned
 * unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkHeadTeacherModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHeadTeacherActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WorkHeadTeacherModule {


    @ActivityScope
    @Provides
    WorkHeadTeacherContract.View provideWorkHeadTeacherView(WorkHeadTeacherActivity view) {
        // Returns the same object, so the view contract and the activity are one instance.
        return view;
    }


    @ActivityScope
    @Provides
    WorkHeadTeacherContract.Model provideWorkHeadTeacherModel(WorkHeadTeacherModel model) {
        return model;
    }

}
