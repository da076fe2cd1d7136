/*
 * Dagger factory for ElectiveTaskModel. It records the ServiceManager and CacheManager providers
 * and resolves both each time get() is called. The resolved values go to newInstance, which calls
 * the constructor. create gives components a static way to build this factory, and newInstance
 * serves code that already holds the two managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveTaskModel_Factory implements Factory<ElectiveTaskModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  /**
   * Resolved alongside the service manager even though this model's shown method never reads the
   * cache.
   */
  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ElectiveTaskModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ElectiveTaskModel get() {
    // A new model per call unless the enclosing activity scope caches the first one.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ElectiveTaskModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ElectiveTaskModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link ElectiveTaskModel#ElectiveTaskModel(ServiceManager, CacheManager)}. */
  public static ElectiveTaskModel newInstance(
      ServiceManager serviceManager, CacheManager cacheManager) {
    // Plain constructor delegation; no validation of either manager.
    return new ElectiveTaskModel(serviceManager, cacheManager);
  }
}
