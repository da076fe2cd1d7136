/*
 * Sets the two @Inject fields of HealthCollectClassPresenter, syncTime and mClient, on an existing
 * instance. injectMembers reads one value from each provider and passes it to the static setters,
 * which the factory also calls directly after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthCollectClassPresenter_MembersInjector implements MembersInjector<HealthCollectClassPresenter> {
  private final Provider<SyncTime> syncTimeProvider;

  private final Provider<CacheClient> mClientProvider;

  public HealthCollectClassPresenter_MembersInjector(Provider<SyncTime> syncTimeProvider,
      Provider<CacheClient> mClientProvider) {
    this.syncTimeProvider = syncTimeProvider;
    this.mClientProvider = mClientProvider;
  }

  public static MembersInjector<HealthCollectClassPresenter> create(
      Provider<SyncTime> syncTimeProvider, Provider<CacheClient> mClientProvider) {
    return new HealthCollectClassPresenter_MembersInjector(syncTimeProvider, mClientProvider);
  }

  @Override
  public void injectMembers(HealthCollectClassPresenter instance) {
    // syncTime is set before mClient, and neither setter depends on the other.
    injectSyncTime(instance, syncTimeProvider.get());
    injectMClient(instance, mClientProvider.get());
  }

  /**
   * Writes the field directly, which works because syncTime and mClient are package-private and
   * this class is in the same package.
   */
  public static void injectSyncTime(HealthCollectClassPresenter instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }

  public static void injectMClient(HealthCollectClassPresenter instance, CacheClient mClient) {
    instance.mClient = mClient;
  }
}
