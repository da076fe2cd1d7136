/*
 * Binds the process-evaluation overview screen's contract types for one activity scope. Each
 * @Provides method returns its argument unchanged, which exposes ProcessEvaluationOverviewModel
 * and ProcessEvaluationOverviewActivity as the contract's Model and View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationOverviewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ProcessEvaluationOverviewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationOverviewActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProcessEvaluationOverviewModule {

    @ActivityScope
    @Provides
    ProcessEvaluationOverviewContract.Model provideProcessEvaluationOverviewModel(ProcessEvaluationOverviewModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ProcessEvaluationOverviewContract.View provideProcessEvaluationOverviewView(ProcessEvaluationOverviewActivity view) {
        return view;
    }

}
