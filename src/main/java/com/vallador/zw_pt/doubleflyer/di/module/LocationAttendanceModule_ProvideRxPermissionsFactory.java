/*
 * Builds the RxPermissions for the location attendance activity each time get() runs, by reading
 * the activity from activityProvider and calling the module's static provideRxPermissions.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAttendanceModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Sole dependency; no module is stored, since its provide method is static.
   */
  private final Provider<LocationAttendanceActivity> activityProvider;

  public LocationAttendanceModule_ProvideRxPermissionsFactory(Provider<LocationAttendanceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(activityProvider.get());
  }

  public static LocationAttendanceModule_ProvideRxPermissionsFactory create(Provider<LocationAttendanceActivity> activityProvider) {
    return new LocationAttendanceModule_ProvideRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideRxPermissions(LocationAttendanceActivity activity) {
    // Throws NullPointerException with this message on a null result; since the module uses new,
    // the value is never null.
    return Preconditions.checkNotNull(
        LocationAttendanceModule.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
