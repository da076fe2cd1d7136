/*
 * Builds DutyScanResultModel objects for Dagger from a ServiceManager provider and a CacheManager
 * provider kept as fields. get reads both providers and hands the values to newInstance, which
 * calls the model's constructor, while create wraps the factory constructor for static wiring.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyScanResultModel_Factory implements Factory<DutyScanResultModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DutyScanResultModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DutyScanResultModel get() {
    // No instance is cached here, so each get yields a separate model tied to whatever manager
    // objects the providers return at that moment.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DutyScanResultModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DutyScanResultModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DutyScanResultModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DutyScanResultModel(mBaseServiceManager, mBaseCacheManager);
  }
}
