/*
 * Supplies ResetPasswordContract.View. get() pulls a ResetPasswordActivity from viewProvider,
 * routes it through the module's provideResetPasswordView, and rejects a null result with a
 * NullPointerException. The static create builds the factory, and the static provide method runs
 * the check on an activity and module given by the caller.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResetPasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResetPasswordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideResetPasswordViewFactory
    implements Factory<ResetPasswordContract.View> {
  private final ResetPasswordModule module;

  /**
   * Queried on every get(), so this factory holds no reference to any particular activity between
   * calls.
   */
  private final Provider<ResetPasswordActivity> viewProvider;

  public ResetPasswordModule_ProvideResetPasswordViewFactory(
      ResetPasswordModule module, Provider<ResetPasswordActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ResetPasswordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideResetPasswordView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResetPasswordModule_ProvideResetPasswordViewFactory create(
      ResetPasswordModule module, Provider<ResetPasswordActivity> viewProvider) {
    return new ResetPasswordModule_ProvideResetPasswordViewFactory(module, viewProvider);
  }

  public static ResetPasswordContract.View provideResetPasswordView(
      ResetPasswordModule instance, ResetPasswordActivity view) {
    return Preconditions.checkNotNull(instance.provideResetPasswordView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
