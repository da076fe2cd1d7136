/*
 * Ties the schedule-message contracts to their implementations: ScheduleMessageModel answers for
 * the model and ScheduleMessageActivity for the view, each cached per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleMessageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleMessageModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleMessageActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScheduleMessageModule {


    /**
     * An abstract binding with no body; injecting the Model contract yields the scoped
     * ScheduleMessageModel.
     */
    @ActivityScope
    @Binds
    abstract ScheduleMessageContract.Model provideScheduleMessageModel(ScheduleMessageModel model);


    /**
     * Injecting the View contract yields the ScheduleMessageActivity known to the graph, shared
     * within the activity scope.
     */
    @ActivityScope
    @Binds
    abstract ScheduleMessageContract.View provideScheduleMessageView(ScheduleMessageActivity view);
}
