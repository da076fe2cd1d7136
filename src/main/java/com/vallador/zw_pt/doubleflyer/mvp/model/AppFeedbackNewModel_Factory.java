/*
 * Builds AppFeedbackNewModel instances for dependency injection. It holds one Provider per
 * constructor argument, and each get() pulls a value from every provider and passes them to the
 * constructor. The static create wraps providers into a new factory. newInstance builds a model
 * from dependencies the caller has already resolved. Argument order must match the model
 * constructor: service manager, cache manager, then preferences.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFeedbackNewModel_Factory implements Factory<AppFeedbackNewModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public AppFeedbackNewModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public AppFeedbackNewModel get() {
    // Each call asks all three providers again, so whether dependencies are shared between models
    // depends on how the providers are scoped, not on this factory.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mSharedPreferencesProvider.get());
  }

  public static AppFeedbackNewModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new AppFeedbackNewModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharedPreferencesProvider);
  }

  /**
   * get() routes through here, so construction stays in one place, and callers that already hold
   * the dependencies can skip the providers.
   */
  public static AppFeedbackNewModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharedPreferences) {
    return new AppFeedbackNewModel(
        mBaseServiceManager, mBaseCacheManager, mSharedPreferences);
  }
}
