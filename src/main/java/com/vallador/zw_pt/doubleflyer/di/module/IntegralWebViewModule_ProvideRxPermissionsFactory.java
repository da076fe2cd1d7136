/*
 * Builds an RxPermissions for the integral web-view screen. get() takes the activity from
 * activityProvider and calls the module's provideRxPermissions, which wraps that activity in a new
 * RxPermissions. create() is the static shortcut that pairs a module with the provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.IntegralWebViewActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralWebViewModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final IntegralWebViewModule module;

  private final Provider<IntegralWebViewActivity> activityProvider;

  public IntegralWebViewModule_ProvideRxPermissionsFactory(
      IntegralWebViewModule module, Provider<IntegralWebViewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static IntegralWebViewModule_ProvideRxPermissionsFactory create(
      IntegralWebViewModule module,
      Provider<IntegralWebViewActivity> activityProvider) {
    return new IntegralWebViewModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  /**
   * The module is passed in as a parameter rather than read from a field, so the same helper
   * serves get() and any caller holding its own module.
   */
  public static RxPermissions provideRxPermissions(IntegralWebViewModule instance, IntegralWebViewActivity activity) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
