/*
 * Binds the replace-handle screen's contracts to implementations: the model contract to
 * ScheduleReplaceHandleModel and the view contract to ScheduleReplaceHandleActivity, each limited
 * to one instance per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleReplaceHandleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceHandleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScheduleReplaceHandleModule {

    @ActivityScope
    @Binds
    abstract ScheduleReplaceHandleContract.Model provideScheduleReplaceHandleModel(ScheduleReplaceHandleModel model);


    /**
     * The View contract is answered by the ScheduleReplaceHandleActivity present in the component,
     * kept for its scope.
     */
    @ActivityScope
    @Binds
    abstract ScheduleReplaceHandleContract.View provideScheduleReplaceHandleView(ScheduleReplaceHandleActivity view);
}
