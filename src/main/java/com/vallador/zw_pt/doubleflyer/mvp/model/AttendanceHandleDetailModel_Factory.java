/*
 * Builds AttendanceHandleDetailModel instances for dependency injection from three providers:
 * service manager, cache manager and Application. get() resolves all three on every call and
 * passes them to newInstance. create wraps providers into a factory, while newInstance builds a
 * model directly from values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceHandleDetailModel_Factory implements Factory<AttendanceHandleDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AttendanceHandleDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AttendanceHandleDetailModel get() {
    // All three providers are read again on each call, so whether the Application or the managers
    // are shared depends on how the providers are scoped.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get());
  }

  public static AttendanceHandleDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AttendanceHandleDetailModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /**
   * This is the single construction point; its argument order must follow the model's constructor.
   */
  public static AttendanceHandleDetailModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication) {
    return new AttendanceHandleDetailModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
