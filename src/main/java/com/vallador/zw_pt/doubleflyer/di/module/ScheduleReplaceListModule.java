/*
 * Maps the replace-list screen's contracts onto ScheduleReplaceListModel and
 * ScheduleReplaceListActivity, giving interface-typed dependants those classes and one instance of
 * each per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleReplaceListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScheduleReplaceListModule {

    @ActivityScope
    @Binds
    abstract ScheduleReplaceListContract.Model provideScheduleReplaceListModel(ScheduleReplaceListModel model);


    /**
     * The View contract aliases the ScheduleReplaceListActivity the component supplies, cached
     * within the scope.
     */
    @ActivityScope
    @Binds
    abstract ScheduleReplaceListContract.View provideScheduleReplaceListView(ScheduleReplaceListActivity view);
}
