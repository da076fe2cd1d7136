/*
 * Provides ScheduleReplaceDetailModel by holding one provider for the service manager and one for
 * the cache manager. get resolves both and hands them to newInstance, which runs the model
 * constructor. create only stores the providers and leaves their use to get.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceDetailModel_Factory implements Factory<ScheduleReplaceDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ScheduleReplaceDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Returns a new model on each call, built from the values the providers return at that moment.
   */
  @Override
  public ScheduleReplaceDetailModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ScheduleReplaceDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ScheduleReplaceDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds the model directly from resolved managers, with no provider lookup.
   */
  public static ScheduleReplaceDetailModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new ScheduleReplaceDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
