/*
 * Supplies the login contract View. get() fetches the LoginActivity from its provider and passes
 * it through the module's provide method, and the static helper rejects null. The factory stores
 * only the module and provider and resolves nothing until get().
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginModule_ProvideLoginViewFactory(
      LoginModule module, Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginContract.View get() {
    return provideLoginView(module, activityProvider.get());
  }

  public static LoginModule_ProvideLoginViewFactory create(
      LoginModule module, Provider<LoginActivity> activityProvider) {
    return new LoginModule_ProvideLoginViewFactory(module, activityProvider);
  }

  public static LoginContract.View provideLoginView(LoginModule instance, LoginActivity activity) {
    // A null result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideLoginView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
