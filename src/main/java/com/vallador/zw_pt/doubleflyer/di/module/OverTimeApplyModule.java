/*
 * Binds the overtime-apply contract in an activity scope: the activity is handed out as View and
 * the model class as Model, each argument type having to implement its interface.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OverTimeApplyModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeApplyActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OverTimeApplyModule {

    @ActivityScope
    @Binds
    abstract OverTimeApplyContract.View provideOverTimeApplyView(OverTimeApplyActivity overTimeApplyActivity);

    @ActivityScope
    @Binds
    abstract OverTimeApplyContract.Model provideOverTimeApplyModel(OverTimeApplyModel overTimeApplyModel);

}
