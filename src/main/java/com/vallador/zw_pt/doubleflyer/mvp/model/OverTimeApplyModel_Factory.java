/*
 * Supplies OverTimeApplyModel objects to Dagger. The two providers are stored at construction. get
 * asks them for a service manager and a cache manager and hands both to newInstance, which calls
 * the model constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverTimeApplyModel_Factory implements Factory<OverTimeApplyModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public OverTimeApplyModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Builds a new model on each call rather than reusing one, so sharing within the activity scope
   * is not handled here.
   */
  @Override
  public OverTimeApplyModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the public constructor.
   */
  public static OverTimeApplyModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new OverTimeApplyModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static OverTimeApplyModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new OverTimeApplyModel(mBaseServiceManager, mBaseCacheManager);
  }
}
