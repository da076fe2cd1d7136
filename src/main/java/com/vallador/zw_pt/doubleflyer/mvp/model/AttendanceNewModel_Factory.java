/*
 * Creates AttendanceNewModel objects for Dagger. get() resolves the service and cache managers
 * from two providers each time and passes them on through newInstance. create wraps the providers
 * in a new factory, and newInstance takes resolved managers directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceNewModel_Factory implements Factory<AttendanceNewModel> {
  /**
   * Final and set once in the constructor; every later get() reads from this same provider.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public AttendanceNewModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public AttendanceNewModel get() {
    // No model is cached here, so two get() calls give two separate models.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static AttendanceNewModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new AttendanceNewModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static AttendanceNewModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new AttendanceNewModel(mBaseServiceManager, mBaseCacheManager);
  }
}
