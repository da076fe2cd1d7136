/*
 * Supplies SubjectModel objects through Dagger's Factory interface. Each get() call reads the
 * stored service-manager and cache-manager providers and passes both values to newInstance, which
 * calls the model's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectModel_Factory implements Factory<SubjectModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public SubjectModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public SubjectModel get() {
    // Providers are read on every call, in the constructor's parameter order.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static SubjectModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    // The only work here is wrapping the two providers in a new factory.
    return new SubjectModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static SubjectModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new SubjectModel(mBaseServiceManager, mBaseCacheManager);
  }
}
