/*
 * Fills the SharedPreferences field of a LocationAttendanceByDayModel that has already been built.
 * It can do this as an instance holding a provider, or through a static setter that the factory
 * calls directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceByDayModel_MembersInjector implements MembersInjector<LocationAttendanceByDayModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceByDayModel_MembersInjector(
      Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<LocationAttendanceByDayModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceByDayModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceByDayModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  /**
   * Plain field assignment with no null check; a second call simply overwrites the earlier value.
   */
  public static void injectMSharePre(LocationAttendanceByDayModel instance,
      SharedPreferences mSharePre) {
    instance.mSharePre = mSharePre;
  }
}
