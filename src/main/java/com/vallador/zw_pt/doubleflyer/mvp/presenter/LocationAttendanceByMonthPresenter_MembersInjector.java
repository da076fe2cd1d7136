/*
 * Fills the presenter's package-private syncTime field from a provider. It must sit in the
 * presenter's package to reach that field, and the factory calls injectSyncTime right after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceByMonthPresenter_MembersInjector implements MembersInjector<LocationAttendanceByMonthPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceByMonthPresenter_MembersInjector(
      Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<LocationAttendanceByMonthPresenter> create(
      Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceByMonthPresenter_MembersInjector(syncTimeProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceByMonthPresenter instance) {
    injectSyncTime(instance, syncTimeProvider.get());
  }

  /**
   * Plain field assignment, called once the constructor has run.
   */
  public static void injectSyncTime(LocationAttendanceByMonthPresenter instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}
