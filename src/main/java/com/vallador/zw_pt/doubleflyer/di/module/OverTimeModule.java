/*
 * Binds the overtime contract for an activity scope: the activity becomes the View and the model
 * class the Model, via abstract @Binds methods.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OverTimeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OverTimeModule {
    @ActivityScope
    @Binds
    abstract OverTimeContract.View provideOverTimeView(OverTimeActivity activity);

    @ActivityScope
    @Binds
    abstract OverTimeContract.Model provideOverTimeModel(OverTimeModel model);

}
