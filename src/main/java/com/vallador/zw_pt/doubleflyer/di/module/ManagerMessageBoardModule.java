/*
 * Binds the manager message board screen's contract interfaces for injection: the Model is a
 * ManagerMessageBoardModel and the View is the activity itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ManagerMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ManagerMessageBoardModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ManagerMessageBoardActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ManagerMessageBoardModule {

    /**
     * Activity scope keeps this Model for the life of the scoped component.
     */
    @ActivityScope
    @Provides
    ManagerMessageBoardContract.Model provideManagerMessageBoardModel(ManagerMessageBoardModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ManagerMessageBoardContract.View provideManagerMessageBoardView(ManagerMessageBoardActivity activity) {
        return activity;
    }

}
