/*
 * Supplies RxPermissions for the repair-application screen. get() fetches a RepairApplyActivity
 * from activityProvider and passes it to the module's non-static provideRxPermissions, rejecting a
 * null result. Unlike the permission-screen factory, it holds a module instance, because that
 * method is not static.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairApplyActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairApplyModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  /**
   * Required for get(), since provideRxPermissions is called on this instance.
   */
  private final RepairApplyModule module;

  private final Provider<RepairApplyActivity> activityProvider;

  public RepairApplyModule_ProvideRxPermissionsFactory(
      RepairApplyModule module, Provider<RepairApplyActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // No caching happens in this class, so every call builds through the module again.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static RepairApplyModule_ProvideRxPermissionsFactory create(
      RepairApplyModule module, Provider<RepairApplyActivity> activityProvider) {
    return new RepairApplyModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(
      RepairApplyModule instance, RepairApplyActivity activity) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
