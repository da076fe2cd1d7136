/*
 * Dagger factory that builds NetworkInterceptors with its no-argument constructor, then fills the
 * sync and pool fields through the members injector, taking a value from each provider on every
 * get call.
 */
package com.zw.baselibrary.http;

import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkInterceptors_Factory implements Factory<NetworkInterceptors> {
  private final Provider<SyncTime> syncProvider;

  private final Provider<OwnThreadPool> poolProvider;

  public NetworkInterceptors_Factory(Provider<SyncTime> syncProvider,
      Provider<OwnThreadPool> poolProvider) {
    this.syncProvider = syncProvider;
    this.poolProvider = poolProvider;
  }

  @Override
  public NetworkInterceptors get() {
    // get makes a new instance each time. The fields are filled after construction because
    // NetworkInterceptors receives them by field injection, not through its constructor.
    NetworkInterceptors instance = newInstance();
    NetworkInterceptors_MembersInjector.injectSync(instance, syncProvider.get());
    NetworkInterceptors_MembersInjector.injectPool(instance, poolProvider.get());
    return instance;
  }

  public static NetworkInterceptors_Factory create(Provider<SyncTime> syncProvider,
      Provider<OwnThreadPool> poolProvider) {
    return new NetworkInterceptors_Factory(syncProvider, poolProvider);
  }

  public static NetworkInterceptors newInstance() {
    return new NetworkInterceptors();
  }
}
