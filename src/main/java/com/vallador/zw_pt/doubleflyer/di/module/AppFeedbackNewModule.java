/*
 * Provides the feedback screen's contract to Dagger: AppFeedbackNewModel is returned as the Model
 * and AppFeedbackNewActivity as the View, each under ActivityScope so the owning component keeps a
 * single instance per binding.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AppFeedbackNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AppFeedbackNewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AppFeedbackNewActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AppFeedbackNewModule {


    @ActivityScope
    @Provides
    AppFeedbackNewContract.Model provideAppFeedbackNewModel(AppFeedbackNewModel model) {
        return model;
    }
    @ActivityScope
    @Provides
    AppFeedbackNewContract.View provideAppFeedbackNewView(AppFeedbackNewActivity activity) {
        return activity;
    }
}
