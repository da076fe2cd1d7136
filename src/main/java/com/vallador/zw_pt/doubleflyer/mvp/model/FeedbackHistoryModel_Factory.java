/*
 * Creates FeedbackHistoryModel instances from three providers: service manager, cache manager and
 * shared preferences. create builds the factory around those providers, and get() resolves them
 * and hands the values to newInstance. newInstance calls the injectable constructor, so callers
 * that already hold plain objects can skip the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHistoryModel_Factory implements Factory<FeedbackHistoryModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Supplies the preferences the model reads its teacher name from.
   */
  private final Provider<SharedPreferences> sharedPreProvider;

  public FeedbackHistoryModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> sharedPreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.sharedPreProvider = sharedPreProvider;
  }

  /**
   * Each call resolves the three providers in constructor order and yields a separate model
   * object; any sharing has to come from the providers themselves.
   */
  @Override
  public FeedbackHistoryModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        sharedPreProvider.get());
  }

  public static FeedbackHistoryModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> sharedPreProvider) {
    return new FeedbackHistoryModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, sharedPreProvider);
  }

  /** Proxies {@link FeedbackHistoryModel#FeedbackHistoryModel(ServiceManager, CacheManager, SharedPreferences)}. */
  public static FeedbackHistoryModel newInstance(
      ServiceManager baseServiceManager,
      CacheManager baseCacheManager,
      SharedPreferences sharedPre) {
    return new FeedbackHistoryModel(baseServiceManager, baseCacheManager, sharedPre);
  }
}
