/*
 * Creates ParentNoticeNewModel instances on request. create captures the ServiceManager and
 * CacheManager providers; get draws one value from each and hands them to newInstance, which runs
 * the model's injectable constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentNoticeNewModel_Factory implements Factory<ParentNoticeNewModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ParentNoticeNewModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ParentNoticeNewModel get() {
    // Providers are queried at call time, so every get returns a distinct model built from
    // whatever the providers yield then.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ParentNoticeNewModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ParentNoticeNewModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /**
   * Same construction as get, but it takes ready dependencies instead of providers.
   */
  public static ParentNoticeNewModel newInstance(
      ServiceManager serviceManager, CacheManager cacheManager) {
    return new ParentNoticeNewModel(serviceManager, cacheManager);
  }
}
