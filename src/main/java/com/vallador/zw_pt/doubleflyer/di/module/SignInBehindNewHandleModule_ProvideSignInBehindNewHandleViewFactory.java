/*
 * Supplies the SignInBehindNewHandle screen's contract View. get() takes the activity from
 * viewProvider and passes it, with the module, to the static provide method, which asks the module
 * for the View. create() is a static shortcut for the constructor, and the factory caches nothing,
 * so each get() asks the provider again.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindNewHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInBehindNewHandleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInBehindNewHandleModule_ProvideSignInBehindNewHandleViewFactory implements Factory<SignInBehindNewHandleContract.View> {
  private final SignInBehindNewHandleModule module;

  private final Provider<SignInBehindNewHandleActivity> viewProvider;

  public SignInBehindNewHandleModule_ProvideSignInBehindNewHandleViewFactory(
      SignInBehindNewHandleModule module,
      Provider<SignInBehindNewHandleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInBehindNewHandleContract.View get() {
    return provideSignInBehindNewHandleView(module, viewProvider.get());
  }

  public static SignInBehindNewHandleModule_ProvideSignInBehindNewHandleViewFactory create(
      SignInBehindNewHandleModule module,
      Provider<SignInBehindNewHandleActivity> viewProvider) {
    return new SignInBehindNewHandleModule_ProvideSignInBehindNewHandleViewFactory(module, viewProvider);
  }

  public static SignInBehindNewHandleContract.View provideSignInBehindNewHandleView(
      SignInBehindNewHandleModule instance,
      SignInBehindNewHandleActivity view) {
    // A null from the module raises NullPointerException with this message, so get() never returns
    // null and callers need no null check.
    return Preconditions.checkNotNull(
        instance.provideSignInBehindNewHandleView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
