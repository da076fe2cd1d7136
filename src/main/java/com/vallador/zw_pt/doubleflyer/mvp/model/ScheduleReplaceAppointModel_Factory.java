/*
 * Dagger factory that builds ScheduleReplaceAppointModel from two providers. get asks each
 * provider for its current value and passes both to newInstance, which calls the model's
 * constructor. create only wraps the providers without reading them, so nothing is resolved until
 * get runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceAppointModel_Factory implements Factory<ScheduleReplaceAppointModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ScheduleReplaceAppointModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call reads both providers again and constructs a new model, so whether a model is reused
   * is up to the caller.
   */
  @Override
  public ScheduleReplaceAppointModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ScheduleReplaceAppointModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ScheduleReplaceAppointModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Takes resolved values rather than providers, so a caller that already holds both managers can
   * build the model directly.
   */
  public static ScheduleReplaceAppointModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new ScheduleReplaceAppointModel(mBaseServiceManager, mBaseCacheManager);
  }
}
