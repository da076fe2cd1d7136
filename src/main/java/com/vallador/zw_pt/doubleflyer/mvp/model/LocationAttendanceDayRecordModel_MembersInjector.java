/*
 * Writes the injected SharedPreferences field onto an already built
 * LocationAttendanceDayRecordModel. injectMembers draws a value from the stored provider on each
 * call, while the static injectMSharePre writes a given value directly and is the path the factory
 * uses after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceDayRecordModel_MembersInjector implements MembersInjector<LocationAttendanceDayRecordModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceDayRecordModel_MembersInjector(
      Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<LocationAttendanceDayRecordModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceDayRecordModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceDayRecordModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  public static void injectMSharePre(LocationAttendanceDayRecordModel instance,
      SharedPreferences mSharePre) {
    // The field has package access, so this writer must sit in the model's package to assign it.
    instance.mSharePre = mSharePre;
  }
}
