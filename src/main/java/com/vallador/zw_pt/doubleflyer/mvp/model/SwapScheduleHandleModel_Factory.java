package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SwapScheduleHandleModel for Dagger. Two providers, one for the service manager and one
 * for the cache manager, are captured by create. Each get reads both providers and forwards the
 * values to newInstance, which simply calls the constructor, so reuse of the managers is decided
 * by the providers.
 */
public final class SwapScheduleHandleModel_Factory implements Factory<SwapScheduleHandleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SwapScheduleHandleModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SwapScheduleHandleModel get() {
    // Constructs a new model per call, and this factory itself keeps no instance.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SwapScheduleHandleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SwapScheduleHandleModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SwapScheduleHandleModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SwapScheduleHandleModel(mBaseServiceManager, mBaseCacheManager);
  }
}
