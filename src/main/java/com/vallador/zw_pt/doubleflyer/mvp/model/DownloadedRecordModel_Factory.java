/*
 * Lets Dagger build DownloadedRecordModel objects from a service-manager provider and a
 * cache-manager provider. Both are resolved only inside get(), which then calls newInstance() to
 * construct the model. create() stores the providers without using them. The argument order must
 * match the model's constructor: service manager first, then cache manager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedRecordModel_Factory implements Factory<DownloadedRecordModel> {
  /**
   * Held unresolved until a model is requested.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DownloadedRecordModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DownloadedRecordModel get() {
    // Each call asks both providers again and makes a new model instance.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static wrapper that just stores the providers.
   */
  public static DownloadedRecordModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DownloadedRecordModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Constructs the model from already resolved managers, bypassing the providers.
   */
  public static DownloadedRecordModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager) {
    return new DownloadedRecordModel(serviceManager, cacheManager);
  }
}
