/*
 * Maps the schedule-add screen's contract interfaces to their concrete classes, ScheduleAddModel
 * for the model and ScheduleAddActivity for the view, within one activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleAddContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleAddModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleAddActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScheduleAddModule {

    @ActivityScope
    @Binds
    abstract ScheduleAddContract.Model provideScheduleAddModel(ScheduleAddModel model);


    /**
     * The view contract resolves to whatever ScheduleAddActivity the graph supplies, so that
     * activity must be available in the component.
     */
    @ActivityScope
    @Binds
    abstract ScheduleAddContract.View provideScheduleAddView(ScheduleAddActivity view);
}
