/*
 * Produces ChangePasswordContract.View by taking the ChangePasswordActivity from its provider and
 * passing it through ChangePasswordModule.provideChangePasswordView, which returns the activity
 * itself, then rejecting null. create() wraps the module and provider for a component, get()
 * performs the lookup, and the static method serves a caller already holding the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ChangePasswordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ChangePasswordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideChangePasswordViewFactory
    implements Factory<ChangePasswordContract.View> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordActivity> activityProvider;

  public ChangePasswordModule_ProvideChangePasswordViewFactory(
      ChangePasswordModule module, Provider<ChangePasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangePasswordContract.View get() {
    // The provider is queried on every call, so the factory's fields hold no activity reference,
    // only the provider.
    return provideChangePasswordView(module, activityProvider.get());
  }

  public static ChangePasswordModule_ProvideChangePasswordViewFactory create(
      ChangePasswordModule module, Provider<ChangePasswordActivity> activityProvider) {
    return new ChangePasswordModule_ProvideChangePasswordViewFactory(module, activityProvider);
  }

  public static ChangePasswordContract.View provideChangePasswordView(
      ChangePasswordModule instance, ChangePasswordActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideChangePasswordView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
