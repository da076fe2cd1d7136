/*
 * Exposes the new sign-in handling screen's contract types by returning the injected
 * SignInBehindNewHandleModel and SignInBehindNewHandleActivity unchanged as the contract Model and
 * View, each scoped to one activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindNewHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInBehindNewHandleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindNewHandleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInBehindNewHandleModule {

  @ActivityScope
  @Provides
  SignInBehindNewHandleContract.Model provideSignInBehindNewHandleModel(SignInBehindNewHandleModel model) {
    return model;
  }

  /**
   * Returns the activity it receives, so the presenter's View is the running screen.
   */
  @ActivityScope
  @Provides
  SignInBehindNewHandleContract.View provideSignInBehindNewHandleView(SignInBehindNewHandleActivity view) {
    return view;
  }
}
