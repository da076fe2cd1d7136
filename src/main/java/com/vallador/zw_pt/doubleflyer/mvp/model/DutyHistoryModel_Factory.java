/*
 * Lets Dagger build DutyHistoryModel objects from a service-manager provider and a cache-manager
 * provider. Both are resolved only inside get(), which hands them to newInstance() to construct
 * the model. create() stores the providers and calls neither. The argument order must match the
 * model's constructor: service manager first, then cache manager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyHistoryModel_Factory implements Factory<DutyHistoryModel> {
  /**
   * Kept unresolved until get() runs.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DutyHistoryModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DutyHistoryModel get() {
    // Each call asks both providers again and returns a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static wrapper that only captures the providers.
   */
  public static DutyHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DutyHistoryModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Constructs the model from already resolved managers, bypassing the providers.
   */
  public static DutyHistoryModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager) {
    return new DutyHistoryModel(serviceManager, cacheManager);
  }
}
