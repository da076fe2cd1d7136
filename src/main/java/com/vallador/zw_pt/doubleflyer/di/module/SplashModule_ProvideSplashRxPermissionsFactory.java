/*
 * Supplies an RxPermissions built for the splash activity. Each get() takes a SplashActivity from
 * activityProvider and passes it to the static provideSplashRxPermissions, which calls the static
 * SplashModule.provideSplashRxPermissions directly; so the factory holds no module, only the
 * provider, and create() is a static shortcut for the constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SplashActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SplashActivity> activityProvider;

  public SplashModule_ProvideSplashRxPermissionsFactory(Provider<SplashActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideSplashRxPermissions(activityProvider.get());
  }

  public static SplashModule_ProvideSplashRxPermissionsFactory create(
      Provider<SplashActivity> activityProvider) {
    return new SplashModule_ProvideSplashRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideSplashRxPermissions(SplashActivity activity) {
    // A null result would raise NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        SplashModule.provideSplashRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
