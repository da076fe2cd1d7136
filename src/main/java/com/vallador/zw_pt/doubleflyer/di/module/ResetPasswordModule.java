/*
 * Gives the reset-password screen its Model and View through @Provides methods that return the
 * injected ResetPasswordModel and ResetPasswordActivity unchanged, one of each per ActivityScope
 * component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResetPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResetPasswordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResetPasswordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ResetPasswordModule {

    @ActivityScope
    @Provides
    ResetPasswordContract.Model provideResetPasswordModel(ResetPasswordModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ResetPasswordContract.View provideResetPasswordView(ResetPasswordActivity view) {
        return view;
    }
}
