/*
 * Fills the SharedPreferences field of an existing LocationAttendanceModel. injectMembers obtains
 * a value from the provider at each call, and the static injectMSharePre assigns a given value,
 * which is the path the factory uses after building the model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceModel_MembersInjector implements MembersInjector<LocationAttendanceModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceModel_MembersInjector(
      Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<LocationAttendanceModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  public static void injectMSharePre(LocationAttendanceModel instance,
      SharedPreferences mSharePre) {
    // Works through package access, which is why this class sits in the model's package.
    instance.mSharePre = mSharePre;
  }
}
