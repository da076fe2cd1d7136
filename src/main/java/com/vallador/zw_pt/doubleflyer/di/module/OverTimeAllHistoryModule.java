/*
 * Binds the overtime all-history contract so the activity serves as View and the model class as
 * Model, through abstract @Binds methods scoped to the activity, giving one binding per scope
 * there.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAllHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OverTimeAllHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeAllHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OverTimeAllHistoryModule {

    @ActivityScope
    @Binds
    abstract OverTimeAllHistoryContract.View provideOverTimeAllHistoryView(OverTimeAllHistoryActivity activity);

    @ActivityScope
    @Binds
    abstract OverTimeAllHistoryContract.Model provideOverTimeAllHistoryModel(OverTimeAllHistoryModel model);
}
