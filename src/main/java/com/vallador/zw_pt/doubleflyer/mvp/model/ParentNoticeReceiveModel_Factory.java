/*
 * Makes ParentNoticeReceiveModel instances for injection. create stores providers for
 * ServiceManager and CacheManager; get draws from both on every call and forwards the values to
 * newInstance, the sole constructor call site.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentNoticeReceiveModel_Factory
    implements Factory<ParentNoticeReceiveModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ParentNoticeReceiveModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ParentNoticeReceiveModel get() {
    // The providers are read here rather than in the factory constructor, so each call yields a
    // fresh model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ParentNoticeReceiveModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ParentNoticeReceiveModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Constructs the model directly from existing dependencies, skipping the providers.
   */
  public static ParentNoticeReceiveModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager) {
    return new ParentNoticeReceiveModel(serviceManager, cacheManager);
  }
}
