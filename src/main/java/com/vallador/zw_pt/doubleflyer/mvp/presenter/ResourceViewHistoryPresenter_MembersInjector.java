/*
 * Fills the package-private syncTime field of ResourceViewHistoryPresenter. injectMembers takes a
 * new value from the stored provider on each call, while the static injectSyncTime lets
 * ResourceViewHistoryPresenter_Factory assign a value it has already obtained.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceViewHistoryPresenter_MembersInjector implements MembersInjector<ResourceViewHistoryPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  public ResourceViewHistoryPresenter_MembersInjector(Provider<SyncTime> syncTimeProvider) {
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<ResourceViewHistoryPresenter> create(
      Provider<SyncTime> syncTimeProvider) {
    return new ResourceViewHistoryPresenter_MembersInjector(syncTimeProvider);
  }

  @Override
  public void injectMembers(ResourceViewHistoryPresenter instance) {
    injectSyncTime(instance, syncTimeProvider.get());
  }

  public static void injectSyncTime(ResourceViewHistoryPresenter instance, SyncTime syncTime) {
    // A direct field write, which compiles because the field is package-private and this class is
    // in the same package.
    instance.syncTime = syncTime;
  }
}
