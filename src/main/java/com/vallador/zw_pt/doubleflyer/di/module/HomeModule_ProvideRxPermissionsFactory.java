/*
 * Builds the RxPermissions object for the home screen. get() fetches the current HomeActivity from
 * its provider and delegates to the module's provideRxPermissions, and the static create method
 * wires a module and provider together into a new factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final HomeModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeModule_ProvideRxPermissionsFactory(
      HomeModule module, Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static HomeModule_ProvideRxPermissionsFactory create(
      HomeModule module,
      Provider<HomeActivity> activityProvider) {
    return new HomeModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(HomeModule instance, HomeActivity activity) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
