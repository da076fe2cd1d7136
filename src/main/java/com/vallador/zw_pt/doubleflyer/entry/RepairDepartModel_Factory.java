/*
 * Dagger factory for RepairDepartModel. create stores a ServiceManager provider and a CacheManager
 * provider, and each get() asks both providers for a value and passes them to newInstance, which
 * calls the model's constructor. Every get() therefore builds a new model object.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairDepartModel_Factory implements Factory<RepairDepartModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public RepairDepartModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public RepairDepartModel get() {
    // The service manager provider is asked first and the cache manager provider second, matching
    // the constructor's argument order.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static RepairDepartModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider, Provider<CacheManager> mBaseCacheManagerProvider) {
    return new RepairDepartModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model directly from ready values, without going through the providers.
   */
  public static RepairDepartModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new RepairDepartModel(mBaseServiceManager, mBaseCacheManager);
  }
}
