/*
 * Sets the presenter's SyncTime field, either from the stored provider in injectMembers or
 * directly through the static injectSyncTime, which LocationAttendanceMapPresenter_Factory calls
 * after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceMapPresenter_MembersInjector implements MembersInjector<LocationAttendanceMapPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceMapPresenter_MembersInjector(Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<LocationAttendanceMapPresenter> create(
      Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceMapPresenter_MembersInjector(syncTimeProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceMapPresenter instance) {
    injectSyncTime(instance, syncTimeProvider.get());
  }

  /**
   * Writes the package-private field directly, which compiles because this class shares the
   * presenter's package.
   */
  public static void injectSyncTime(LocationAttendanceMapPresenter instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}
