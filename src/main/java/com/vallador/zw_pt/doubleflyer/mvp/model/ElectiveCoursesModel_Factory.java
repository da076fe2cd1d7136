/*
 * Dagger factory for ElectiveCoursesModel. The service and cache manager providers are saved on
 * construction. Each get() resolves both and passes them to newInstance, which runs the model's
 * constructor. create builds the factory from a component's providers, while newInstance covers
 * callers that already have both managers in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveCoursesModel_Factory implements Factory<ElectiveCoursesModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  /**
   * The cache manager matters here because the model reads the cached user for teacher id and
   * head-teacher checks.
   */
  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ElectiveCoursesModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ElectiveCoursesModel get() {
    // Every call resolves both providers again, so a changed cache manager binding is picked up by
    // the next model built.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ElectiveCoursesModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ElectiveCoursesModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link ElectiveCoursesModel#ElectiveCoursesModel(ServiceManager, CacheManager)}. */
  public static ElectiveCoursesModel newInstance(
      ServiceManager serviceManager, CacheManager cacheManager) {
    // Direct constructor call; the factory itself adds no behaviour.
    return new ElectiveCoursesModel(serviceManager, cacheManager);
  }
}
