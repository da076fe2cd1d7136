/*
 * Assigns the SharedPreferences field of an existing LocationAttendanceManagerModel. injectMembers
 * asks the provider for a value on every call, and the static injectMSharePre sets a supplied
 * value directly, which the factory calls right after building the model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceManagerModel_MembersInjector implements MembersInjector<LocationAttendanceManagerModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceManagerModel_MembersInjector(
      Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<LocationAttendanceManagerModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceManagerModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceManagerModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  public static void injectMSharePre(LocationAttendanceManagerModel instance,
      SharedPreferences mSharePre) {
    // Direct assignment works only because this class shares the package of the package-access
    // field.
    instance.mSharePre = mSharePre;
  }
}
