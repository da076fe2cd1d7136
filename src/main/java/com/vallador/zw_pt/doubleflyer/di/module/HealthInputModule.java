/*
 * Dagger module for the health input screen. It binds HealthInputActivity as the contract View and
 * the injected HealthInputModel as the contract Model, each marked with the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthInputModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthInputActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HealthInputModule {
    @ActivityScope
    @Provides
    HealthInputContract.View provideHealthInputView(HealthInputActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    HealthInputContract.Model provideHealthInputModel(HealthInputModel model) {
        return model;
    }
}
