/*
 * Supplies FeedbackNoModel instances from a ServiceManager provider and a CacheManager provider.
 * create only wraps the two providers. get() resolves both and routes them through newInstance,
 * the one place in the factory that invokes the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackNoModel_Factory implements Factory<FeedbackNoModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public FeedbackNoModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  /**
   * Resolves the providers anew on each call, service manager before cache manager, and returns a
   * fresh model every time.
   */
  @Override
  public FeedbackNoModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks on the providers.
   */
  public static FeedbackNoModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new FeedbackNoModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  /** Proxies {@link FeedbackNoModel#FeedbackNoModel(ServiceManager, CacheManager)}. */
  public static FeedbackNoModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new FeedbackNoModel(mBaseServiceManager, mBaseCacheManager);
  }
}
