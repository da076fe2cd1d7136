/*
 * Supplies the code-login contract View. get() resolves the LoginByCodeActivity from the stored
 * provider and passes it through the module method, and the static helper rejects a null result.
 * The activity is fetched anew on each get(), so this class keeps no reference to it.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginByCodeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginByCodeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginByCodeModule_ProvideLoginByCodeViewFactory
    implements Factory<LoginByCodeContract.View> {
  private final LoginByCodeModule module;

  private final Provider<LoginByCodeActivity> activityProvider;

  public LoginByCodeModule_ProvideLoginByCodeViewFactory(
      LoginByCodeModule module, Provider<LoginByCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginByCodeContract.View get() {
    return provideLoginByCodeView(module, activityProvider.get());
  }

  public static LoginByCodeModule_ProvideLoginByCodeViewFactory create(
      LoginByCodeModule module, Provider<LoginByCodeActivity> activityProvider) {
    return new LoginByCodeModule_ProvideLoginByCodeViewFactory(module, activityProvider);
  }

  public static LoginByCodeContract.View provideLoginByCodeView(
      LoginByCodeModule instance, LoginByCodeActivity activity) {
    // A null result throws a NullPointerException with the message below instead of yielding a
    // null View.
    return Preconditions.checkNotNull(
        instance.provideLoginByCodeView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
