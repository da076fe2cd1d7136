/*
 * Dagger Factory for MonthVitalityRankModel. It stores a Provider for the service manager and one
 * for the cache manager, and hands their values to the @Inject constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthVitalityRankModel_Factory implements Factory<MonthVitalityRankModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public MonthVitalityRankModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Fetches from both providers on every call and returns a new model each time, keeping no
   * instance.
   */
  @Override
  public MonthVitalityRankModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static constructor shortcut; storing the providers does not yet call them.
   */
  public static MonthVitalityRankModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new MonthVitalityRankModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model directly from resolved values, in the constructor's parameter order.
   */
  public static MonthVitalityRankModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new MonthVitalityRankModel(mBaseServiceManager, mBaseCacheManager);
  }
}
