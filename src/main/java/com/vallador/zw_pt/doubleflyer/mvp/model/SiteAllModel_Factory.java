/*
 * Makes SiteAllModel objects. Each get() call takes one value from the service-manager provider
 * and one from the cache-manager provider, then passes them to newInstance, which calls the model
 * constructor. create() and the public constructor do the same setup, and neither resolves a
 * provider.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteAllModel_Factory implements Factory<SiteAllModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;
  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SiteAllModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SiteAllModel get() {
    // Each call yields a new SiteAllModel built from the providers' current values.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SiteAllModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SiteAllModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SiteAllModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SiteAllModel(mBaseServiceManager, mBaseCacheManager);
  }
}
