/*
 * Exposes the sign-in handling screen's Model and View through @Provides methods that return their
 * argument unchanged, which only widens each concrete type to its contract interface.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInBehindHandleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindHandleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInBehindHandleModule {

  /**
   * The SignInBehindHandleModel argument is itself injected, so its dependencies come from its own
   * constructor bindings.
   */
  @ActivityScope
  @Provides
  SignInBehindHandleContract.Model provideSignInBehindHandleModel(SignInBehindHandleModel model) {
    return model;
  }

  @ActivityScope
  @Provides
  SignInBehindHandleContract.View provideSignInBehindHandleView(SignInBehindHandleActivity view) {
    return view;
  }
}
