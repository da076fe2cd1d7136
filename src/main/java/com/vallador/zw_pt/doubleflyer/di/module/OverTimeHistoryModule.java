/*
 * Binds the overtime-history contract for an activity scope, so the activity is injected as View
 * and the model class as Model through bodyless @Binds methods.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OverTimeHistoryModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OverTimeHistoryModule {

    @ActivityScope
    @Binds
    abstract OverTimeHistoryContract.View provideOverTimeHistoryView(OverTimeHistoryActivity activity);

    @ActivityScope
    @Binds
    abstract OverTimeHistoryContract.Model provideOverTimeHistoryModel(OverTimeHistoryModel model);
}
