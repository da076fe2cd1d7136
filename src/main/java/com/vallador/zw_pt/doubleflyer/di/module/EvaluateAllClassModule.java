/*
 * Provides the EvaluateAllClass screen's Model and View by returning the injected
 * EvaluateAllClassModel and EvaluateAllClassActivity unchanged, each cached per activity-scoped
 * component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluateAllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EvaluateAllClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluateAllClassActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluateAllClassModule {
    @ActivityScope
    @Provides
    EvaluateAllClassContract.Model provideEvaluateAllClassModel(EvaluateAllClassModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    EvaluateAllClassContract.View provideEvaluateAllClassView(EvaluateAllClassActivity activity) {
        // Returns the activity itself; the matching factory rejects a null return.
        return activity;
    }
}
