/*
 * Aliases ThingsHistoryContract.Model and View to ThingsHistoryModel and ThingsHistoryActivity so
 * injected collaborators see only the contract interfaces.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsHistoryModule {

    @ActivityScope
    @Binds
    abstract ThingsHistoryContract.Model provideThingsHistoryModel(ThingsHistoryModel thingsHistoryModel);

    @ActivityScope
    @Binds
    abstract ThingsHistoryContract.View provideThingsHistoryView(ThingsHistoryActivity thingsHistoryActivity);
}
