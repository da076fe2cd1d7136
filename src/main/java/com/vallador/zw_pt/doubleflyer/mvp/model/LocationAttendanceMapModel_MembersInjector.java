/*
 * Sets the injected SharedPreferences field on a LocationAttendanceMapModel that already exists.
 * injectMembers fetches a value from the provider each time, while the static injectMSharePre
 * writes a supplied value and is what the factory calls after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceMapModel_MembersInjector implements MembersInjector<LocationAttendanceMapModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceMapModel_MembersInjector(
      Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<LocationAttendanceMapModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceMapModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceMapModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  public static void injectMSharePre(LocationAttendanceMapModel instance,
      SharedPreferences mSharePre) {
    // Package-level field access is what lets this class assign the field directly.
    instance.mSharePre = mSharePre;
  }
}
