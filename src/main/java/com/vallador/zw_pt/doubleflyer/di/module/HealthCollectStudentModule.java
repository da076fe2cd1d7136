/*
 * Dagger module for the student health-collect screen. It exposes the HealthCollectStudentActivity
 * itself as the contract View and the injected HealthCollectStudentModel as the contract Model,
 * both marked with the activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HealthCollectStudentModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthCollectStudentActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HealthCollectStudentModule {
    @ActivityScope
    @Provides
    HealthCollectStudentContract.View provideHealthCollectStudentView(HealthCollectStudentActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    HealthCollectStudentContract.Model provideHealthCollectStudentModel(HealthCollectStudentModel model) {
        return model;
    }
}
