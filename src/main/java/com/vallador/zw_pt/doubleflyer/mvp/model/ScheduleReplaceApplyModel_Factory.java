/*
 * Builds ScheduleReplaceApplyModel instances for Dagger. The constructor and create store a
 * service provider and a cache provider. get resolves both in constructor order and passes them to
 * newInstance, which calls new on the model. The factory holds no model itself, and newInstance
 * also lets callers that already hold both managers skip the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceApplyModel_Factory implements Factory<ScheduleReplaceApplyModel> {
  /**
   * Resolved on every get rather than once, which defers the ServiceManager lookup until a model
   * is needed.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ScheduleReplaceApplyModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ScheduleReplaceApplyModel get() {
    // The cache manager passed here is what the model's getTeacherId later reads the current user
    // from.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ScheduleReplaceApplyModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ScheduleReplaceApplyModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ScheduleReplaceApplyModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new ScheduleReplaceApplyModel(mBaseServiceManager, mBaseCacheManager);
  }
}
