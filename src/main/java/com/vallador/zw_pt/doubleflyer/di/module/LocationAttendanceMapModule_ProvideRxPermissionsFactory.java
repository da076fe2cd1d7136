/*
 * Creates the RxPermissions for the map activity: get() fetches the activity from activityProvider
 * and passes it to the module's static provideRxPermissions, wrapped in a null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceMapActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no module field, because the provide method it calls is static.
 */
public final class LocationAttendanceMapModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LocationAttendanceMapActivity> activityProvider;

  public LocationAttendanceMapModule_ProvideRxPermissionsFactory(Provider<LocationAttendanceMapActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(activityProvider.get());
  }

  public static LocationAttendanceMapModule_ProvideRxPermissionsFactory create(Provider<LocationAttendanceMapActivity> activityProvider) {
    return new LocationAttendanceMapModule_ProvideRxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideRxPermissions(LocationAttendanceMapActivity activity) {
    // The module returns a newly constructed object, which cannot be null, so this check never
    // fails with the current module code.
    return Preconditions.checkNotNull(
        LocationAttendanceMapModule.provideRxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
