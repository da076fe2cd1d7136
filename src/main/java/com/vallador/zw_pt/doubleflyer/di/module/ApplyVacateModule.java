/*
 * Binds the apply-vacate screen's contract types for an activity-scoped graph: the activity itself
 * serves as the view, the injected model serves as the model, and a permission helper is built
 * around the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplyVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ApplyVacateModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplyVacateActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ApplyVacateModule {

    @ActivityScope
    @Provides
    ApplyVacateContract.View provideApplyVacateView(ApplyVacateActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    ApplyVacateContract.Model provideApplyVacateModel(ApplyVacateModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(ApplyVacateActivity activity) {
        // Each call of this method builds a new RxPermissions around the given activity.
        return new RxPermissions(activity);
    }

}
