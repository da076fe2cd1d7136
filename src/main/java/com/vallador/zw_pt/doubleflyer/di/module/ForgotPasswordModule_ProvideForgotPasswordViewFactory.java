/*
 * Supplies a ForgotPasswordContract.View to the dependency graph. get() takes a
 * ForgotPasswordActivity from viewProvider and passes it, along with the stored
 * ForgotPasswordModule, to the static provideForgotPasswordView helper. That helper calls the
 * module method and rejects a null result. Callers that already hold both objects can use the
 * static helper directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ForgotPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ForgotPasswordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideForgotPasswordViewFactory implements Factory<ForgotPasswordContract.View> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordActivity> viewProvider;

  public ForgotPasswordModule_ProvideForgotPasswordViewFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ForgotPasswordContract.View get() {
    // Nothing is cached here, so each call asks viewProvider again.
    return provideForgotPasswordView(module, viewProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordViewFactory create(
      ForgotPasswordModule module, Provider<ForgotPasswordActivity> viewProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordViewFactory(module, viewProvider);
  }

  public static ForgotPasswordContract.View provideForgotPasswordView(ForgotPasswordModule instance,
      ForgotPasswordActivity view) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // returning.
    return Preconditions.checkNotNull(instance.provideForgotPasswordView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
