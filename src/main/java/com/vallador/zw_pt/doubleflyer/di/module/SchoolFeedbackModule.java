/*
 * Declares the school-feedback screen's MVP roles: SchoolFeedbackModel is offered as the model
 * contract and SchoolFeedbackActivity as the view contract, each kept once per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolFeedbackContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SchoolFeedbackModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SchoolFeedbackActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SchoolFeedbackModule {

    /**
     * A pass-through, so the model arrives already constructed by the graph.
     */
    @ActivityScope
    @Provides
    SchoolFeedbackContract.Model provideSchoolFeedbackModel(SchoolFeedbackModel model){
        return model;
    }

    /**
     * The activity itself acts as the view for the scope's lifetime.
     */
    @ActivityScope
    @Provides
    SchoolFeedbackContract.View provideSchoolFeedbackView(SchoolFeedbackActivity view){
        return view;
    }
}
