/*
 * Builds CourseManagerModel instances. Each get() resolves both providers and passes their values
 * to newInstance, producing a new model per call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseManagerModel_Factory implements Factory<CourseManagerModel> {
  /**
   * Providers in constructor order: ServiceManager here, CacheManager next.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CourseManagerModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CourseManagerModel get() {
    // Provider values are fetched per call, and none are kept between calls.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Creates the factory around the two providers without calling them.
   */
  public static CourseManagerModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CourseManagerModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Plain constructor call for when the dependencies are already in hand.
   */
  public static CourseManagerModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new CourseManagerModel(mBaseServiceManager, mBaseCacheManager);
  }
}
