/*
 * Declares how the evaluation-editor screen gets its permission helper, model and view, each
 * scoped to the activity so one component reuses the same instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EditorEvaluationModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditorEvaluationActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class EditorEvaluationModule {
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(EditorEvaluationActivity activity) {
        // Wraps the activity, so the helper is tied to that screen; the scope keeps one helper per
        // component.
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    EditorEvaluationContract.Model provideEditorEvaluationModel(EditorEvaluationModel model) {
        return model;
    }


    @ActivityScope
    @Provides
    EditorEvaluationContract.View provideEditorEvaluationView(EditorEvaluationActivity activity) {
        return activity;
    }
}
