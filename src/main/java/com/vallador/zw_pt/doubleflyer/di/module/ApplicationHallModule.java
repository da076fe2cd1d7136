/*
 * Wires the application hall screen's contract for Dagger: ApplicationHallModel is supplied as its
 * Model and ApplicationHallActivity as its View, both under ActivityScope so one activity-scoped
 * component shares a single instance of each.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplicationHallContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ApplicationHallModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplicationHallActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationHallModule {
    @ActivityScope
    @Provides
    ApplicationHallContract.Model provideApplicationHallModel(ApplicationHallModel model) {
        return model;
    }
    @ActivityScope
    @Provides
    ApplicationHallContract.View provideApplicationHallView(ApplicationHallActivity activity) {
        return activity;
    }
}
