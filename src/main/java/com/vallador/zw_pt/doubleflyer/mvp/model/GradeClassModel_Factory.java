/*
 * Produces GradeClassModel objects from two providers, one for the service manager and one for the
 * cache manager. Each get() pulls both values and builds a new model through newInstance. The
 * static create and newInstance offer the same steps without an existing factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradeClassModel_Factory implements Factory<GradeClassModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public GradeClassModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public GradeClassModel get() {
    // Both providers are read on every call, so no model is reused between calls.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static GradeClassModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new GradeClassModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static GradeClassModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new GradeClassModel(mBaseServiceManager, mBaseCacheManager);
  }
}
