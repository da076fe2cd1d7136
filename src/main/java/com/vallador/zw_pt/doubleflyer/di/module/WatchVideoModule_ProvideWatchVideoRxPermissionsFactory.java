/*
 * Supplies RxPermissions by taking WatchVideoActivity from activityProvider and handing it to
 * WatchVideoModule.provideWatchVideoRxPermissions, which wraps it in a new RxPermissions, then
 * rejecting a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchVideoModule_ProvideWatchVideoRxPermissionsFactory implements Factory<RxPermissions> {
  private final WatchVideoModule module;

  private final Provider<WatchVideoActivity> activityProvider;

  public WatchVideoModule_ProvideWatchVideoRxPermissionsFactory(
      WatchVideoModule module, Provider<WatchVideoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Unless something outside caches it, each call builds another RxPermissions, since the module
   * method constructs one per invocation.
   */
  @Override
  public RxPermissions get() {
    return provideWatchVideoRxPermissions(module, activityProvider.get());
  }

  public static WatchVideoModule_ProvideWatchVideoRxPermissionsFactory create(
      WatchVideoModule module, Provider<WatchVideoActivity> activityProvider) {
    return new WatchVideoModule_ProvideWatchVideoRxPermissionsFactory(module, activityProvider);
  }

  /**
   * Shared by get() and by callers without a factory. A null from the module turns into a
   * NullPointerException with the message below.
   */
  public static RxPermissions provideWatchVideoRxPermissions(
      WatchVideoModule instance, WatchVideoActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideWatchVideoRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
