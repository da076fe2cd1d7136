/*
 * Binds the EvaluationItem contract to EvaluationStudentModel and EvaluationStudentActivity: the
 * provider methods return their arguments unchanged, once per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationItemContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EvaluationStudentModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluationStudentActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationStudentModule {
    /**
     * The contract name differs from the module and class names; callers request
     * EvaluationItemContract.Model to receive this model.
     */
    @ActivityScope
    @Provides
    EvaluationItemContract.Model provideEvaluationItemModel(EvaluationStudentModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    EvaluationItemContract.View provideEvaluationItemView(EvaluationStudentActivity activity) {
        return activity;
    }
}
