/*
 * Dagger factory for ScheduleReplaceHandleModel. It keeps providers for the service and cache
 * managers. get pulls a value from each and builds the model through newInstance, while create
 * only wraps the providers for later use.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceHandleModel_Factory implements Factory<ScheduleReplaceHandleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ScheduleReplaceHandleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Reads both providers on every call, so each result is a separate model instance built from the
   * providers' current values.
   */
  @Override
  public ScheduleReplaceHandleModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ScheduleReplaceHandleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ScheduleReplaceHandleModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model directly from managers that are already resolved, skipping the providers.
   */
  public static ScheduleReplaceHandleModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new ScheduleReplaceHandleModel(mBaseServiceManager, mBaseCacheManager);
  }
}
