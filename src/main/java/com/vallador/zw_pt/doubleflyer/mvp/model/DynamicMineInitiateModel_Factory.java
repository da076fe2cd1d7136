/*
 * Creates DynamicMineInitiateModel objects for the dependency injector from a service-manager
 * provider and a cache-manager provider. get pulls one value from each provider and forwards them
 * to newInstance, which calls the injected constructor. create builds a factory from the two
 * providers. The providers must be given in constructor order, service manager first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicMineInitiateModel_Factory implements Factory<DynamicMineInitiateModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DynamicMineInitiateModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * A fresh get call goes back to both providers each time; the scope of those providers decides
   * whether instances share managers.
   */
  @Override
  public DynamicMineInitiateModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DynamicMineInitiateModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DynamicMineInitiateModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DynamicMineInitiateModel newInstance(ServiceManager mBaseServiceManager,
                                                     CacheManager mBaseCacheManager) {
    return new DynamicMineInitiateModel(mBaseServiceManager, mBaseCacheManager);
  }
}
