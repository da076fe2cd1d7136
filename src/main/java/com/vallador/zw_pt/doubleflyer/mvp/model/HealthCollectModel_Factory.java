/*
 * Creates HealthCollectModel objects for Dagger from a service-manager provider and a
 * cache-manager provider. create() wraps the two providers in a factory. get() reads both
 * providers and passes the values to newInstance, which calls the constructor. newInstance can
 * also be used alone when both managers are already available.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCollectModel_Factory implements Factory<HealthCollectModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public HealthCollectModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Builds a new model on every call from the current provider values; nothing is cached here.
   */
  @Override
  public HealthCollectModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static HealthCollectModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new HealthCollectModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static HealthCollectModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new HealthCollectModel(mBaseServiceManager, mBaseCacheManager);
  }
}
