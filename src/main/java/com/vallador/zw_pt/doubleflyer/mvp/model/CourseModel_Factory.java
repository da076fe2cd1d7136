/*
 * Builds CourseModel instances. Each get() resolves the service and cache providers and hands
 * their values to newInstance, so every call returns a new model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModel_Factory implements Factory<CourseModel> {
  /**
   * The two providers supply the constructor's two arguments.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CourseModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CourseModel get() {
    // Providers are queried on every call, and nothing is kept here.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Wraps the providers in a new factory without calling them.
   */
  public static CourseModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CourseModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Direct construction from ready dependencies.
   */
  public static CourseModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new CourseModel(mBaseServiceManager, mBaseCacheManager);
  }
}
