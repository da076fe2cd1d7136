/*
 * Dagger factory for ScheduleMessageModel. The two stored providers are read on every get, service
 * first and then cache. The results go to newInstance, which builds a new model. create is a
 * static shortcut for the constructor, and newInstance can be used without any providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleMessageModel_Factory implements Factory<ScheduleMessageModel> {
  /**
   * Final, so the factory keeps using the same provider for its whole life.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ScheduleMessageModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ScheduleMessageModel get() {
    // A fresh model is returned on every call, because newInstance always calls new.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ScheduleMessageModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ScheduleMessageModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ScheduleMessageModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ScheduleMessageModel(mBaseServiceManager, mBaseCacheManager);
  }
}
