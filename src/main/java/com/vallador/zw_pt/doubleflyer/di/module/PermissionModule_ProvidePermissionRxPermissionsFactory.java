/*
 * Supplies an RxPermissions for the permission screen. get() fetches a PermissionActivity from
 * activityProvider and hands it to the static PermissionModule.providePermissionRxPermissions. No
 * module instance is stored, because that provision method is static on an abstract module.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.PermissionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionModule_ProvidePermissionRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final Provider<PermissionActivity> activityProvider;

  public PermissionModule_ProvidePermissionRxPermissionsFactory(
      Provider<PermissionActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // This class caches nothing, so each call fetches the activity and runs the provision method
    // again.
    return providePermissionRxPermissions(activityProvider.get());
  }

  public static PermissionModule_ProvidePermissionRxPermissionsFactory create(
      Provider<PermissionActivity> activityProvider) {
    return new PermissionModule_ProvidePermissionRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions providePermissionRxPermissions(PermissionActivity activity) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        PermissionModule.providePermissionRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
