/*
 * Dagger factory that builds ElectiveChooseModel. It stores providers for the service and cache
 * managers and resolves neither until get() runs. get() pulls one value from each provider and
 * hands both to newInstance, which calls the constructor. create is the static hook a component
 * uses to wire in the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveChooseModel_Factory implements Factory<ElectiveChooseModel> {
  /**
   * Kept as a Provider so that resolution is deferred to each get() call.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ElectiveChooseModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ElectiveChooseModel get() {
    // Both providers are read on every call, so whether the two managers are shared depends on how
    // those providers are scoped, not on this factory.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ElectiveChooseModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ElectiveChooseModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link ElectiveChooseModel#ElectiveChooseModel(ServiceManager, CacheManager)}. */
  public static ElectiveChooseModel newInstance(
      ServiceManager serviceManager, CacheManager cacheManager) {
    // Static path for callers that already hold both managers and want to skip the providers.
    return new ElectiveChooseModel(serviceManager, cacheManager);
  }
}
