/*
 * Wires the sign-in screen: the contract Model and View map to SignInBehindModel and
 * SignInBehindActivity, and an RxPermissions is built from that activity. All three are
 * activity-scoped, so each is shared within one activity component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SignInBehindModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SignInBehindModule {

  @ActivityScope
  @Provides
  SignInBehindContract.Model provideSignInBehindModel(SignInBehindModel model) {
    return model;
  }

  @ActivityScope
  @Provides
  SignInBehindContract.View provideSignInBehindView(SignInBehindActivity view) {
    return view;
  }

  /**
   * The RxPermissions is bound to the injected activity, and the scope keeps one helper per
   * activity instead of a new one per injection point.
   */
  @ActivityScope
  @Provides
  RxPermissions provideRxPermissions(SignInBehindActivity activity) {

    return new RxPermissions(activity);
  }
}
