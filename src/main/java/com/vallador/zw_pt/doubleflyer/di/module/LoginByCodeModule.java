/*
 * Binds the code-login screen's contract interfaces for injection: the Model interface resolves to
 * LoginByCodeModel and the View interface to the activity itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginByCodeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.LoginByCodeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginByCodeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginByCodeModule {

    @ActivityScope
    @Provides
    LoginByCodeContract.Model provideLoginByCodeModel(LoginByCodeModel model) {
        return model;
    }

    /**
     * The activity is returned as the View and, being activity scoped, is reused within that
     * component.
     */
    @ActivityScope
    @Provides
    LoginByCodeContract.View provideLoginByCodeView(LoginByCodeActivity activity) {
        return activity;
    }

}
