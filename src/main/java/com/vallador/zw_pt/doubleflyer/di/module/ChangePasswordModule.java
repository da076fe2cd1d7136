/*
 * Supplies the ChangePasswordContract pair within activity scope: the ChangePasswordActivity is
 * returned as the View and an injected ChangePasswordModel as the Model, each held once per scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ChangePasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ChangePasswordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ChangePasswordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ChangePasswordModule {
    @ActivityScope
    @Provides
    ChangePasswordContract.View provideChangePasswordView(ChangePasswordActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    ChangePasswordContract.Model provideChangePasswordModel(ChangePasswordModel model) {
        return model;
    }
}
