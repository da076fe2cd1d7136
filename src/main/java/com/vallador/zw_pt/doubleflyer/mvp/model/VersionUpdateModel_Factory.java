/*
 * Dagger factory for VersionUpdateModel. It stores two providers, and each get() resolves them and
 * passes the results to newInstance, which runs the constructor. A fresh model is returned for
 * every call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionUpdateModel_Factory implements Factory<VersionUpdateModel> {
  /**
   * Supplies the service manager used for the version list request.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public VersionUpdateModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public VersionUpdateModel get() {
    // Each call asks both providers once, in constructor order, and builds a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static VersionUpdateModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new VersionUpdateModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Static route to the constructor for callers that already hold both managers.
   */
  public static VersionUpdateModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager) {
    return new VersionUpdateModel(serviceManager, cacheManager);
  }
}
