/*
 * Dagger members injector that writes the sync and pool fields of an existing NetworkInterceptors.
 * injectMembers takes one value from each provider and passes it to the static setters, which the
 * factory also calls directly. The setters assign package-private fields, so this class must stay
 * in the same package as NetworkInterceptors.
 */
package com.zw.baselibrary.http;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkInterceptors_MembersInjector implements MembersInjector<NetworkInterceptors> {
  private final Provider<SyncTime> syncProvider;

  private final Provider<OwnThreadPool> poolProvider;

  public NetworkInterceptors_MembersInjector(Provider<SyncTime> syncProvider,
      Provider<OwnThreadPool> poolProvider) {
    this.syncProvider = syncProvider;
    this.poolProvider = poolProvider;
  }

  public static MembersInjector<NetworkInterceptors> create(Provider<SyncTime> syncProvider,
      Provider<OwnThreadPool> poolProvider) {
    return new NetworkInterceptors_MembersInjector(syncProvider, poolProvider);
  }

  @Override
  public void injectMembers(NetworkInterceptors instance) {
    // The providers are asked again on each call; whether they return the same objects depends on
    // the providers given to create.
    injectSync(instance, syncProvider.get());
    injectPool(instance, poolProvider.get());
  }

  public static void injectSync(NetworkInterceptors instance, SyncTime sync) {
    instance.sync = sync;
  }

  public static void injectPool(NetworkInterceptors instance, OwnThreadPool pool) {
    instance.pool = pool;
  }
}
