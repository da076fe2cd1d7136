/*
 * Assigns the SharedPreferences field of an already constructed
 * LocationAttendanceUserMonthReportModel. injectMembers pulls a fresh value from its provider,
 * while the static injectMSharePre lets the factory set the same field with a value it already
 * holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceUserMonthReportModel_MembersInjector
    implements MembersInjector<LocationAttendanceUserMonthReportModel> {
  private final Provider<SharedPreferences> mSharePreProvider;

  public LocationAttendanceUserMonthReportModel_MembersInjector(
      Provider<SharedPreferences> mSharePreProvider) {
    this.mSharePreProvider = mSharePreProvider;
  }

  public static MembersInjector<LocationAttendanceUserMonthReportModel> create(
      Provider<SharedPreferences> mSharePreProvider) {
    return new LocationAttendanceUserMonthReportModel_MembersInjector(mSharePreProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceUserMonthReportModel instance) {
    injectMSharePre(instance, mSharePreProvider.get());
  }

  public static void injectMSharePre(
      LocationAttendanceUserMonthReportModel instance, SharedPreferences mSharePre) {
    // Writes straight into the field, so this class has to stay in the model's package to reach
    // it.
    instance.mSharePre = mSharePre;
  }
}
