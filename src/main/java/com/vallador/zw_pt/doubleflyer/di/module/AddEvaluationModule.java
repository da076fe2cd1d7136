/*
 * Supplies the add-evaluation screen's activity-scoped pieces: the activity as the contract View,
 * AddEvaluationModel as the contract Model, and a permission helper built around that same
 * activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AddEvaluationModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AddEvaluationActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AddEvaluationModule {
    @ActivityScope
    @Provides
    AddEvaluationContract.View provideAddEvaluationView(AddEvaluationActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    AddEvaluationContract.Model provideAddEvaluationModel(AddEvaluationModel model) {
        return model;
    }

    /**
     * Builds a new RxPermissions around the activity; being activity-scoped, one instance is
     * reused for the life of that activity's component instead of one per injection.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(AddEvaluationActivity activity){
        return new RxPermissions(activity);
    }
}
