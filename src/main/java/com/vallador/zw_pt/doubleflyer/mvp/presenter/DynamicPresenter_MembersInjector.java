/*
 * Sets DynamicPresenter's syncTime field, either from a stored provider through injectMembers or
 * directly through the static injectSyncTime, which the factory calls right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPresenter_MembersInjector implements MembersInjector<DynamicPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public DynamicPresenter_MembersInjector(Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<DynamicPresenter> create(Provider<SyncTime> syncTimeProvider) {
    return new DynamicPresenter_MembersInjector(syncTimeProvider);
  }

  @Override
  public void injectMembers(DynamicPresenter instance) {
    injectSyncTime(instance, syncTimeProvider.get());
  }

  /**
   * Writes the field directly, so syncTime must stay visible within this package.
   */
  public static void injectSyncTime(DynamicPresenter instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}
