/*
 * Builds SuppliesDetailModel objects for Dagger from two providers, one for the service manager
 * and one for the cache manager. get asks each provider for a value and passes both to
 * newInstance, so whether the managers are shared depends on what the providers return. create
 * only wraps the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliesDetailModel_Factory implements Factory<SuppliesDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SuppliesDetailModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SuppliesDetailModel get() {
    // Both providers are read on every call and a new model is built each time, because this
    // factory keeps no instance of its own.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SuppliesDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SuppliesDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Takes managers the caller already holds, with no providers involved.
   */
  public static SuppliesDetailModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SuppliesDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
