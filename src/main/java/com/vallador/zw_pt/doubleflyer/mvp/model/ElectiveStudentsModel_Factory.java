/*
 * Dagger factory for ElectiveStudentsModel. It keeps providers for ServiceManager and CacheManager
 * and defers resolving them until get(). get() passes the resolved pair to newInstance, which
 * constructs the model. create lets a component build the factory from its providers, and
 * newInstance can be called directly with existing managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveStudentsModel_Factory implements Factory<ElectiveStudentsModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  /**
   * This model only uses the service manager, yet the cache manager is still resolved because the
   * base constructor takes both.
   */
  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ElectiveStudentsModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ElectiveStudentsModel get() {
    // Both providers are asked for a value on each call, in constructor parameter order.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ElectiveStudentsModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ElectiveStudentsModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link ElectiveStudentsModel#ElectiveStudentsModel(ServiceManager, CacheManager)}. */
  public static ElectiveStudentsModel newInstance(
      ServiceManager serviceManager, CacheManager cacheManager) {
    // Bypasses the providers entirely; useful when both managers are already constructed.
    return new ElectiveStudentsModel(serviceManager, cacheManager);
  }
}
