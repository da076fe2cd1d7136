/*
 * Lets Dagger build DownloadRecordSpecialModel objects from two providers, one for the service
 * manager and one for the cache manager. The providers are resolved only inside get(), which hands
 * the two values to newInstance() to call the constructor. create() just stores the providers. The
 * argument order must match the model's constructor: service manager first, then cache manager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRecordSpecialModel_Factory implements Factory<DownloadRecordSpecialModel> {
  /**
   * Kept unresolved until get() runs.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DownloadRecordSpecialModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DownloadRecordSpecialModel get() {
    // Each call resolves both providers again and constructs a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static wrapper that only stores the two providers.
   */
  public static DownloadRecordSpecialModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DownloadRecordSpecialModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model from already resolved managers, bypassing the providers.
   */
  public static DownloadRecordSpecialModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager) {
    return new DownloadRecordSpecialModel(serviceManager, cacheManager);
  }
}
