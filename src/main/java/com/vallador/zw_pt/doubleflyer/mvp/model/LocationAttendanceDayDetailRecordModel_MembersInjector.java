/*
 * Assigns the SharedPreferences field of a LocationAttendanceDayDetailRecordModel after it has
 * been built. The value comes either from a stored provider through injectMembers or from the
 * caller through the static setter that the factory uses.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceDayDetailRecordModel_MembersInjector implements MembersInjector<LocationAttendanceDayDetailRecordModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceDayDetailRecordModel_MembersInjector(
      Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<LocationAttendanceDayDetailRecordModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceDayDetailRecordModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceDayDetailRecordModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  /**
   * The field has no access modifier, so this direct write works only from code in the model's
   * package; it does no null check and overwrites any earlier value.
   */
  public static void injectMSharePre(LocationAttendanceDayDetailRecordModel instance,
      SharedPreferences mSharePre) {
    instance.mSharePre = mSharePre;
  }
}
