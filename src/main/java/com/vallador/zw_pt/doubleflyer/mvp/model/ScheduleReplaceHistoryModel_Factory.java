/*
 * Supplies ScheduleReplaceHistoryModel instances from a service manager provider and a cache
 * manager provider. create stores the providers. get reads both and forwards them to newInstance,
 * which calls the injected constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceHistoryModel_Factory implements Factory<ScheduleReplaceHistoryModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ScheduleReplaceHistoryModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * The provider values must match the constructor's order: service manager first, cache manager
   * second.
   */
  @Override
  public ScheduleReplaceHistoryModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ScheduleReplaceHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ScheduleReplaceHistoryModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Calls the constructor with resolved managers, with no provider lookup or caching.
   */
  public static ScheduleReplaceHistoryModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new ScheduleReplaceHistoryModel(mBaseServiceManager, mBaseCacheManager);
  }
}
