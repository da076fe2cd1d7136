/*
 * Builds DutyScanModel objects for Dagger. Three providers, for ServiceManager, CacheManager and
 * SharedPreferences, are stored at construction and read in get, and their values are passed in
 * that order to the model's injected constructor. create and newInstance are static shortcuts: the
 * first wraps the constructor and the second builds a model from values already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyScanModel_Factory implements Factory<DutyScanModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public DutyScanModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public DutyScanModel get() {
    // Each get asks all three providers afresh and constructs a new DutyScanModel, so any caching
    // of one model per activity has to happen around this factory rather than inside it.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mSharedPreferencesProvider.get());
  }

  public static DutyScanModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new DutyScanModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharedPreferencesProvider);
  }

  public static DutyScanModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, SharedPreferences mSharedPreferences) {
    return new DutyScanModel(mBaseServiceManager, mBaseCacheManager, mSharedPreferences);
  }
}
