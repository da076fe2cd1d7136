/*
 * Builds FeedbackHasModel objects from two providers, one for the ServiceManager and one for the
 * CacheManager. create wraps the providers once. Each get() then pulls a value from both providers
 * and passes them through newInstance, which calls the constructor directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHasModel_Factory implements Factory<FeedbackHasModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public FeedbackHasModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Asks each provider at call time, service manager first, and returns a new model on every call;
   * the factory keeps no instance of its own.
   */
  @Override
  public FeedbackHasModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get());
  }

  /**
   * Static entry point matching the constructor; it adds no checks on the providers it is given.
   */
  public static FeedbackHasModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new FeedbackHasModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link FeedbackHasModel#FeedbackHasModel(ServiceManager, CacheManager)}. */
  public static FeedbackHasModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new FeedbackHasModel(mBaseServiceManager, mBaseCacheManager);
  }
}
