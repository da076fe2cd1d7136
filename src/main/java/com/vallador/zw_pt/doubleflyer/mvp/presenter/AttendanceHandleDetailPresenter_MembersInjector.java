/*
 * Sets the SyncTime dependency on an AttendanceHandleDetailPresenter that already exists.
 * injectMembers fetches a value from the provider and hands it to the static injectSync, which the
 * presenter factory also calls directly right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceHandleDetailPresenter_MembersInjector implements MembersInjector<AttendanceHandleDetailPresenter> {
  private final Provider<SyncTime> syncProvider;

  public AttendanceHandleDetailPresenter_MembersInjector(Provider<SyncTime> syncProvider) {
    this.syncProvider = syncProvider;
  }

  public static MembersInjector<AttendanceHandleDetailPresenter> create(Provider<SyncTime> syncProvider) {
    return new AttendanceHandleDetailPresenter_MembersInjector(syncProvider);
  }

  @Override
  public void injectMembers(AttendanceHandleDetailPresenter instance) {
    injectSync(instance, syncProvider.get());
  }

  public static void injectSync(AttendanceHandleDetailPresenter instance, SyncTime sync) {
    // Writes straight to the field, so sync must be reachable from this package. A later call
    // replaces any earlier value.
    instance.sync = sync;
  }
}
