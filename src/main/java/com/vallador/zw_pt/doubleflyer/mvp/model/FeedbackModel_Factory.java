/*
 * Produces FeedbackModel objects from providers of the service manager, cache manager and shared
 * preferences. create stores the three providers. Every get() pulls one value from each and
 * forwards them to newInstance, which runs the constructor with the arguments in the same order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Feeds the model the preferences it reads the teacher name from.
   */
  private final Provider<SharedPreferences> mSharePreProvider;

  public FeedbackModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  /**
   * No instance is cached here, so two calls give two models even when the providers return the
   * same managers.
   */
  @Override
  public FeedbackModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mSharePreProvider.get());
  }

  public static FeedbackModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new FeedbackModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  /** Proxies {@link FeedbackModel#FeedbackModel(ServiceManager, CacheManager, SharedPreferences)}. */
  public static FeedbackModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharePre) {
    // Usable without providers, for example by code that already holds the three values.
    return new FeedbackModel(mBaseServiceManager, mBaseCacheManager, mSharePre);
  }
}
