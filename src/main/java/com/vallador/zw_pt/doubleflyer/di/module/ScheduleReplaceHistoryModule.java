/*
 * Links the replace-history screen's Model and View contracts to ScheduleReplaceHistoryModel and
 * ScheduleReplaceHistoryActivity, so dependants on the interfaces receive those classes, one
 * instance each per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleReplaceHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScheduleReplaceHistoryModule {


    /**
     * A body-less binding: asking for the Model contract yields the scoped
     * ScheduleReplaceHistoryModel.
     */
    @ActivityScope
    @Binds
    abstract ScheduleReplaceHistoryContract.Model provideScheduleReplaceHistoryModel(ScheduleReplaceHistoryModel model);


    /**
     * Asking for the View contract yields the ScheduleReplaceHistoryActivity in the graph, reused
     * within the scope.
     */
    @ActivityScope
    @Binds
    abstract ScheduleReplaceHistoryContract.View provideScheduleReplaceHistoryView(ScheduleReplaceHistoryActivity view);
}
