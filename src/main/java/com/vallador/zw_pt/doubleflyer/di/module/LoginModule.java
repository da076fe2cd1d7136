/*
 * Provides the login screen's injectable objects: an RxPermissions built around the LoginActivity,
 * the login Model as LoginModel, and the View as the activity itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LoginModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    /**
     * This method is static, so producing RxPermissions needs no module instance, and its factory
     * calls it through the class directly. The activity scope keeps one RxPermissions per
     * component.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideLoginRxPermissions(LoginActivity activity) {
        return new RxPermissions(activity);

    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView(LoginActivity activity) {
        return activity;
    }

}
