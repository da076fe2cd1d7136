/*
 * Provides AttendanceScanModel objects to Dagger. Unlike the two-argument factories, it holds
 * three providers: the service manager, the cache manager and SharedPreferences. get() resolves
 * all three in constructor order on every call and passes them to newInstance. create wraps the
 * providers in a factory, and newInstance builds the model from values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceScanModel_Factory implements Factory<AttendanceScanModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * The third dependency; it ends up as the model's preferences field, which the model clears in
   * onDestroy.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public AttendanceScanModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public AttendanceScanModel get() {
    // The arguments must keep the order service manager, cache manager, preferences, because
    // newInstance takes them by position.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mSharedPreferencesProvider.get());
  }

  public static AttendanceScanModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new AttendanceScanModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharedPreferencesProvider);
  }

  /**
   * Lets code that already holds all three objects build a model without any providers.
   */
  public static AttendanceScanModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharedPreferences) {
    return new AttendanceScanModel(
        mBaseServiceManager, mBaseCacheManager, mSharedPreferences);
  }
}
