/*
 * Builds AttendanceDetailModel instances for dependency injection from a service-manager provider
 * and a cache-manager provider. get() resolves both providers on each call and passes them to
 * newInstance. create wraps the providers into a factory, and newInstance constructs a model from
 * resolved values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceDetailModel_Factory implements Factory<AttendanceDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public AttendanceDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public AttendanceDetailModel get() {
    // Providers are read on every call, so this factory caches no model between calls.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static AttendanceDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new AttendanceDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static AttendanceDetailModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new AttendanceDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
