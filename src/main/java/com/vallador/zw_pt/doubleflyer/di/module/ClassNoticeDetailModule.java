/*
 * Binds the notice-detail contract's View and Model interfaces to the activity and its concrete
 * model, so code injected in this scope depends only on the interfaces.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassNoticeDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ClassNoticeDetailModule {
    /**
     * Within one activity-scoped component, every request for View gets this same activity object.
     */
    @ActivityScope
    @Provides
    ClassNoticeDetailContract.View provideClassNoticeDetailView(ClassNoticeDetailActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    ClassNoticeDetailContract.Model provideClassNoticeDetailModel(ClassNoticeDetailModel model) {
        return model;
    }
}
