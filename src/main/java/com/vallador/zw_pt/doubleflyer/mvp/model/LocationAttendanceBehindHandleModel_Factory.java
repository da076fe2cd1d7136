/*
 * Supplies LocationAttendanceBehindHandleModel instances to Dagger. It takes a service manager and
 * a cache manager from its two providers and hands them to the model's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAttendanceBehindHandleModel_Factory implements Factory<LocationAttendanceBehindHandleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public LocationAttendanceBehindHandleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Each call reads both providers afresh and builds a new model; this factory holds no instance
   * between calls.
   */
  @Override
  public LocationAttendanceBehindHandleModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static LocationAttendanceBehindHandleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new LocationAttendanceBehindHandleModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Lets callers that already hold both managers build the model directly, the same constructor
   * call that get makes after resolving its providers.
   */
  public static LocationAttendanceBehindHandleModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new LocationAttendanceBehindHandleModel(mBaseServiceManager, mBaseCacheManager);
  }
}
