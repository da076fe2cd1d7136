/*
 * Builds AttendanceHistoryModel objects for Dagger. On each get() call it reads a ServiceManager
 * and a CacheManager from two providers and passes them to the model's constructor. create wraps
 * the two providers in a factory. newInstance takes values that are already resolved, so a caller
 * holding plain objects can build a model without providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceHistoryModel_Factory implements Factory<AttendanceHistoryModel> {
  /**
   * Read again on every get() call, so whether the same manager comes back each time depends on
   * this provider.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public AttendanceHistoryModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public AttendanceHistoryModel get() {
    // The service manager is resolved before the cache manager, in the same order as the
    // constructor's parameters.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static AttendanceHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new AttendanceHistoryModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static AttendanceHistoryModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new AttendanceHistoryModel(mBaseServiceManager, mBaseCacheManager);
  }
}
