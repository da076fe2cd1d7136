/*
 * Binds the process-evaluation screen's contract types for one activity scope. Each @Provides
 * method returns its argument unchanged, which exposes the concrete ProcessEvaluationModel and
 * ProcessEvaluationActivity as the contract's Model and View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ProcessEvaluationModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProcessEvaluationModule {

    @ActivityScope
    @Provides
    ProcessEvaluationContract.Model provideProcessEvaluationModel(ProcessEvaluationModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ProcessEvaluationContract.View provideProcessEvaluationView(ProcessEvaluationActivity view) {
        return view;
    }

}
