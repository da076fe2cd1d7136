/*
 * Dagger module for the forgot-password screen in activity scope: the contract's Model is bound to
 * an injected ForgotPasswordModel and its View to the injected ForgotPasswordActivity, each
 * argument returned as is.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ForgotPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ForgotPasswordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ForgotPasswordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordModule {
    @ActivityScope
    @Provides
    ForgotPasswordContract.Model provideForgotPasswordModel(ForgotPasswordModel model){
        return model;
    }

    @ActivityScope
    @Provides
    ForgotPasswordContract.View provideForgotPasswordView(ForgotPasswordActivity view){
        return view;
    }
}
