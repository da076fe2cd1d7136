/*
 * Supplies ParentNoticeModel objects to Dagger. create stores providers for ServiceManager and
 * CacheManager; get asks each provider for a value and forwards both to newInstance, the single
 * place that calls the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentNoticeModel_Factory implements Factory<ParentNoticeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ParentNoticeModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ParentNoticeModel get() {
    // Each call builds a new model, since newInstance always uses new and this factory stores no
    // model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ParentNoticeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ParentNoticeModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static ParentNoticeModel newInstance(
      ServiceManager serviceManager, CacheManager cacheManager) {
    return new ParentNoticeModel(serviceManager, cacheManager);
  }
}
