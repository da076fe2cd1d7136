/*
 * Creates GradeClassAnalyzeModel objects from a service-manager provider and a cache-manager
 * provider. get() reads both providers each time and hands the values to newInstance, so each call
 * returns a new model. The static create stores the providers in a new factory, and newInstance
 * builds a model from values the caller already has.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradeClassAnalyzeModel_Factory implements Factory<GradeClassAnalyzeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public GradeClassAnalyzeModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public GradeClassAnalyzeModel get() {
    // Service manager first, then cache manager, matching the constructor.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static GradeClassAnalyzeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new GradeClassAnalyzeModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static GradeClassAnalyzeModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new GradeClassAnalyzeModel(mBaseServiceManager, mBaseCacheManager);
  }
}
