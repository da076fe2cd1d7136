/*
 * Provides the EvaluationStudent contract's Model and View from EvaluationTeacherModel and
 * EvaluationTeacherActivity, returning each argument unchanged and scoping it to the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EvaluationTeacherModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluationTeacherActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationTeacherModule {
    @ActivityScope
    @Provides
    EvaluationStudentContract.Model provideEvaluationStudentModel(EvaluationTeacherModel model) {
        return model;
    }

    /**
     * The teacher activity acts as the EvaluationStudentContract.View, so it must implement that
     * interface.
     */
    @ActivityScope
    @Provides
    EvaluationStudentContract.View provideEvaluationStudentView(EvaluationTeacherActivity activity) {
        return activity;
    }
}
