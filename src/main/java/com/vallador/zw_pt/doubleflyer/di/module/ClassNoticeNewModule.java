/*
 * Supplies Dagger bindings for the new-notice screen, returning the given activity as the contract
 * View and the given model as the contract Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ClassNoticeNewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeNewActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ClassNoticeNewModule {
    /**
     * Returning the parameter adds no wrapping, and the activity must already be available in the
     * graph for this to resolve.
     */
    @ActivityScope
    @Provides
    ClassNoticeNewContract.View provideClassNoticeNewView(ClassNoticeNewActivity activity) {
        return activity;
    }


    @ActivityScope
    @Provides
    ClassNoticeNewContract.Model provideClassNoticeNewModel(ClassNoticeNewModel model) {
        return model;
    }
}
