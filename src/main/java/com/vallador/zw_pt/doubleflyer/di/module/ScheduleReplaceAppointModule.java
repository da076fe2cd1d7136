/*
 * Aliases the replace-appoint screen's contract types to ScheduleReplaceAppointModel and
 * ScheduleReplaceAppointActivity, so presenters asking for the interfaces get those classes, one
 * instance each per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceAppointContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleReplaceAppointModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceAppointActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScheduleReplaceAppointModule {


    @ActivityScope
    @Binds
    abstract ScheduleReplaceAppointContract.Model provideScheduleReplaceAppointModel(ScheduleReplaceAppointModel model);


    /**
     * The View contract maps to the ScheduleReplaceAppointActivity the graph supplies, reused
     * within the scope.
     */
    @ActivityScope
    @Binds
    abstract ScheduleReplaceAppointContract.View provideScheduleReplaceAppointView(ScheduleReplaceAppointActivity view);
}
