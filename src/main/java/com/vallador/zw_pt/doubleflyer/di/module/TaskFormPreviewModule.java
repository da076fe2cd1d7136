/*
 * Dagger module for the TaskFormPreview screen that supplies its contract Model and View as the
 * injected TaskFormPreviewModel and TaskFormPreviewActivity, and also builds an RxPermissions tied
 * to that same activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormPreviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskFormPreviewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskFormPreviewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TaskFormPreviewModule {

    @Provides
    @ActivityScope
    RxPermissions provideRxPermissions(TaskFormPreviewActivity activity) { return new RxPermissions(activity); }

    @Provides
    @ActivityScope
    TaskFormPreviewContract.Model provideTaskFormPreviewModel(TaskFormPreviewModel model) {
        return model;
    }

    @Provides
    @ActivityScope
    TaskFormPreviewContract.View provideTaskFormPreviewView(TaskFormPreviewActivity activity) {
        return activity;
    }

}
