package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SwapScheduleHistoryModel objects for Dagger. create stores a provider for the service
 * manager and one for the cache manager. get reads each provider at call time and passes both
 * values to newInstance, which invokes the constructor. newInstance can also be used directly when
 * both managers are already available.
 */
public final class SwapScheduleHistoryModel_Factory implements Factory<SwapScheduleHistoryModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SwapScheduleHistoryModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SwapScheduleHistoryModel get() {
    // Each call yields a new model because no instance is kept between calls. Any sharing of
    // managers depends on the providers.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SwapScheduleHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SwapScheduleHistoryModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SwapScheduleHistoryModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SwapScheduleHistoryModel(mBaseServiceManager, mBaseCacheManager);
  }
}
