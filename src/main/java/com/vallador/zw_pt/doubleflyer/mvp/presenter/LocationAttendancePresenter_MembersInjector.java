/*
 * Fills the presenter's field-injected syncTime, either from its own provider through
 * injectMembers or directly through the static injectSyncTime, which the factory calls after
 * construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendancePresenter_MembersInjector implements MembersInjector<LocationAttendancePresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendancePresenter_MembersInjector(Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<LocationAttendancePresenter> create(
      Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendancePresenter_MembersInjector(syncTimeProvider);
  }

  @Override
  public void injectMembers(LocationAttendancePresenter instance) {
    injectSyncTime(instance, syncTimeProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * presenter's package.
   */
  public static void injectSyncTime(LocationAttendancePresenter instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}
