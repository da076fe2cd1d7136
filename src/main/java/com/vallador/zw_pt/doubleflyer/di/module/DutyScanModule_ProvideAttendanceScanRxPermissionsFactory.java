/*
 * Provides RxPermissions by taking a DutyScanActivity from activityProvider and calling the static
 * DutyScanModule.provideAttendanceScanRxPermissions. It fails if that returns null. create and the
 * static provide method allow construction or direct provision.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DutyScanActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No module field is kept because the provision method it calls is static on DutyScanModule.
 */
public final class DutyScanModule_ProvideAttendanceScanRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<DutyScanActivity> activityProvider;

  public DutyScanModule_ProvideAttendanceScanRxPermissionsFactory(
      Provider<DutyScanActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideAttendanceScanRxPermissions(activityProvider.get());
  }

  public static DutyScanModule_ProvideAttendanceScanRxPermissionsFactory create(
      Provider<DutyScanActivity> activityProvider) {
    return new DutyScanModule_ProvideAttendanceScanRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideAttendanceScanRxPermissions(DutyScanActivity activity) {
    // Since the module builds a new RxPermissions, this check guards against null only in
    // principle; a null would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        DutyScanModule.provideAttendanceScanRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
