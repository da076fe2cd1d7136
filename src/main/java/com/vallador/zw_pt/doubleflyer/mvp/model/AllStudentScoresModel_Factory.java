/*
 * Dagger factory for AllStudentScoresModel holding providers for the service and cache managers.
 * get() resolves both and passes them to newInstance, which calls the model's constructor, while
 * create() only wraps the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllStudentScoresModel_Factory implements Factory<AllStudentScoresModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public AllStudentScoresModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public AllStudentScoresModel get() {
    // The providers are asked again on every call, so each get() yields a new model.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static AllStudentScoresModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new AllStudentScoresModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Builds a model from managers already in hand, with no providers involved.
   */
  public static AllStudentScoresModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new AllStudentScoresModel(mBaseServiceManager, mBaseCacheManager);
  }
}
