/*
 * Builds SiteApplyRecordModel objects. Both manager providers are saved at construction, and each
 * get() resolves them in constructor order and calls newInstance, so every call produces a fresh
 * model. create() offers the same setup as a static method.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteApplyRecordModel_Factory implements Factory<SiteApplyRecordModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;
  /**
   * Held as providers so the managers are obtained only when get() runs.
   */
  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SiteApplyRecordModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SiteApplyRecordModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SiteApplyRecordModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SiteApplyRecordModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model from ready managers without going through the providers.
   */
  public static SiteApplyRecordModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SiteApplyRecordModel(mBaseServiceManager, mBaseCacheManager);
  }
}
