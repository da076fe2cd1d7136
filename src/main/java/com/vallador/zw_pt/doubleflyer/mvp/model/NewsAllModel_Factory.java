/*
 * Supplies NewsAllModel through Dagger's Factory interface. It keeps providers for the
 * ServiceManager and CacheManager, and get() reads both and passes them to newInstance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAllModel_Factory implements Factory<NewsAllModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public NewsAllModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public NewsAllModel get() {
    // Builds a new NewsAllModel on each call; the service provider is read before the cache
    // provider, matching the constructor's parameter order.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static NewsAllModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new NewsAllModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Direct construction for callers that already hold both managers, without providers.
   */
  public static NewsAllModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new NewsAllModel(mBaseServiceManager, mBaseCacheManager);
  }
}
