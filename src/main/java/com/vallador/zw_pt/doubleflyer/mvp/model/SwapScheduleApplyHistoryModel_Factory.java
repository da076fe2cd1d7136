package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets Dagger build SwapScheduleApplyHistoryModel from two providers, one per manager. The static
 * create call captures the providers, and get reads both at call time and forwards them to
 * newInstance, which runs the model's constructor. newInstance can also be called directly with
 * managers already in hand, leaving the providers out.
 */
public final class SwapScheduleApplyHistoryModel_Factory implements Factory<SwapScheduleApplyHistoryModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SwapScheduleApplyHistoryModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SwapScheduleApplyHistoryModel get() {
    // Both providers are queried again on each call, so every call yields a separate model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SwapScheduleApplyHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new SwapScheduleApplyHistoryModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SwapScheduleApplyHistoryModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new SwapScheduleApplyHistoryModel(mBaseServiceManager, mBaseCacheManager);
  }
}
