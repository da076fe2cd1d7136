/*
 * Sets the SyncTime dependency on an already constructed LocationAttendanceMonthRecordPresenter by
 * assigning its syncTime field directly, which requires that field to be visible from this
 * package.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAttendanceMonthRecordPresenter_MembersInjector implements MembersInjector<LocationAttendanceMonthRecordPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceMonthRecordPresenter_MembersInjector(Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<LocationAttendanceMonthRecordPresenter> create(
      Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceMonthRecordPresenter_MembersInjector(syncTimeProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceMonthRecordPresenter instance) {
    // Asks the provider for a SyncTime on each call and hands it to the same static setter the
    // factory uses.
    injectSyncTime(instance, syncTimeProvider.get());
  }

  // Static so the factory can inject a value it already holds without creating an injector; any
  // earlier value is overwritten.
  public static void injectSyncTime(LocationAttendanceMonthRecordPresenter instance,
      SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}
