/*
 * Connects the schedule replace-apply screen's contracts to concrete types, aliasing the model
 * contract to ScheduleReplaceApplyModel and the view contract to ScheduleReplaceApplyActivity,
 * both scoped to the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleReplaceApplyModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceApplyActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScheduleReplaceApplyModule {

    /**
     * The abstract binding lets requests for the Model contract reuse the single scoped
     * ScheduleReplaceApplyModel.
     */
    @ActivityScope
    @Binds
    abstract ScheduleReplaceApplyContract.Model provideScheduleReplaceApplyModel(ScheduleReplaceApplyModel model);


    /**
     * The view contract is served by the ScheduleReplaceApplyActivity present in the graph, kept
     * once per scope.
     */
    @ActivityScope
    @Binds
    abstract ScheduleReplaceApplyContract.View provideScheduleReplaceApplyView(ScheduleReplaceApplyActivity view);
}
