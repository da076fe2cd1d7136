/*
 * Supplies RepairApplyModel instances for Dagger. It takes a service manager, a cache manager and
 * SharedPreferences from its providers and passes all three to the constructor. No field injection
 * follows, because the model takes its preferences as a constructor argument.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairApplyModel_Factory implements Factory<RepairApplyModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public RepairApplyModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  @Override
  public RepairApplyModel get() {
    // Each call asks every provider again and builds a new model; the argument order must match
    // the constructor.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mSharePreProvider.get());
  }

  public static RepairApplyModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new RepairApplyModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  /**
   * Builds the model from values already in hand, skipping the providers.
   */
  public static RepairApplyModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
    return new RepairApplyModel(mBaseServiceManager, mBaseCacheManager,mSharePre);
  }
}
