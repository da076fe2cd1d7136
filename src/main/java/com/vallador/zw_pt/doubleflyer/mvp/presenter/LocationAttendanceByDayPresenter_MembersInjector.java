/*
 * Fills the SyncTime field of LocationAttendanceByDayPresenter after construction. injectMembers
 * pulls a value from the stored provider and hands it to the static injectSyncTime, which the
 * factory also calls directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceByDayPresenter_MembersInjector implements MembersInjector<LocationAttendanceByDayPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceByDayPresenter_MembersInjector(Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<LocationAttendanceByDayPresenter> create(
      Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceByDayPresenter_MembersInjector(syncTimeProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceByDayPresenter instance) {
    injectSyncTime(instance, syncTimeProvider.get());
  }

  public static void injectSyncTime(LocationAttendanceByDayPresenter instance, SyncTime syncTime) {
    // A direct assignment, which works because the field is package-private and this class is in
    // the same package.
    instance.syncTime = syncTime;
  }
}
