/*
 * Lets Dagger satisfy the notice-receive contract by type: requests for View get the activity
 * instance, and requests for Model get the concrete model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassNoticeReceiveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeReceiveActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ClassNoticeReceiveModule {
    @ActivityScope
    @Provides
    ClassNoticeReceiveContract.View provideClassNoticeReceiveView(ClassNoticeReceiveActivity activity) {
        return activity;
    }


    /**
     * Because it is scoped, the presenter and any other consumer in the same component share one
     * model object.
     */
    @ActivityScope
    @Provides
    ClassNoticeReceiveContract.Model provideClassNoticeReceiveModel(ClassNoticeReceiveModel model) {
        return model;
    }
}
