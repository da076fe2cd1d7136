/*
 * Supplies NotDownloadRecordModel through Dagger's Factory interface. It holds providers for the
 * ServiceManager and CacheManager, and get() reads both and hands them to newInstance, which calls
 * the model's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotDownloadRecordModel_Factory implements Factory<NotDownloadRecordModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public NotDownloadRecordModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public NotDownloadRecordModel get() {
    // Each call reads both providers again and returns a new model, so any reuse of one instance
    // within a fragment does not come from this method.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static NotDownloadRecordModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new NotDownloadRecordModel_Factory(mBaseServiceManagerProvider,
        mBaseCacheManagerProvider);
  }

  /**
   * Builds the model straight from two managers the caller already has, with no providers
   * involved.
   */
  public static NotDownloadRecordModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new NotDownloadRecordModel(mBaseServiceManager, mBaseCacheManager);
  }
}
