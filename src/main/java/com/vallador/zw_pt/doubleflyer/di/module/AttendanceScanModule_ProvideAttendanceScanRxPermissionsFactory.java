/*
 * Supplies RxPermissions to Dagger for the scan screen. Because AttendanceScanModule's provide
 * method is static, the factory keeps only the activity provider. get() fetches the activity,
 * calls the static method to wrap it in a new RxPermissions, and rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceScanActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceScanModule_ProvideAttendanceScanRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AttendanceScanActivity> activityProvider;

  public AttendanceScanModule_ProvideAttendanceScanRxPermissionsFactory(
      Provider<AttendanceScanActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call here builds a new RxPermissions; reuse depends on the scope applied around this
    // factory.
    return provideAttendanceScanRxPermissions(activityProvider.get());
  }

  public static AttendanceScanModule_ProvideAttendanceScanRxPermissionsFactory create(
      Provider<AttendanceScanActivity> activityProvider) {
    return new AttendanceScanModule_ProvideAttendanceScanRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideAttendanceScanRxPermissions(AttendanceScanActivity activity) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AttendanceScanModule.provideAttendanceScanRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
