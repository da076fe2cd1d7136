/*
 * Sets the SharedPreferences field on an existing LocationAttendanceByMonthModel, reading its
 * provider once on each injectMembers call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceByMonthModel_MembersInjector implements MembersInjector<LocationAttendanceByMonthModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceByMonthModel_MembersInjector(
      Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<LocationAttendanceByMonthModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceByMonthModel_MembersInjector(mSharePreProvider);
  }

  /**
   * Asks the provider again on every call, so injecting the same model twice assigns whatever the
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(LocationAttendanceByMonthModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  public static void injectMSharePre(LocationAttendanceByMonthModel instance,
      SharedPreferences mSharePre) {
    instance.mSharePre = mSharePre;
  }
}
