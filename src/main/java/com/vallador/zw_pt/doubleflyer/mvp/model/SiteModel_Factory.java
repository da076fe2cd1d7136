/*
 * Produces SiteModel objects for Dagger. It holds a ServiceManager provider and a CacheManager
 * provider from construction onward. get queries both and hands the results to the static
 * newInstance, which calls the model's constructor. Because the providers are queried on each get,
 * any sharing of managers comes from their scoping.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteModel_Factory implements Factory<SiteModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SiteModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call constructs a separate SiteModel; nothing is memoized.
   */
  @Override
  public SiteModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * create simply wraps the constructor.
   */
  public static SiteModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SiteModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SiteModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SiteModel(mBaseServiceManager, mBaseCacheManager);
  }
}
