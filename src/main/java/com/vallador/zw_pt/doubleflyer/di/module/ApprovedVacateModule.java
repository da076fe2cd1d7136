/*
 * Binds the approved-vacate screen's contract types for an activity-scoped graph: the activity
 * doubles as the view and the injected model is passed through as the model, so the activity must
 * implement the view contract.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApprovedVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ApprovedVacateModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApprovedVacateActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ApprovedVacateModule {

    @ActivityScope
    @Provides
    ApprovedVacateContract.View provideApprovedVacateView(ApprovedVacateActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    ApprovedVacateContract.Model provideApprovedVacateModel(ApprovedVacateModel model) {
        return model;
    }

}
