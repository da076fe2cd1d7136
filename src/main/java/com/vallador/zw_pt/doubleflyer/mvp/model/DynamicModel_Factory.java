/*
 * Builds DynamicModel instances for the dependency injector from three providers: the service
 * manager, the cache manager and SharedPreferences. get asks each provider for a value and passes
 * the three to newInstance, which calls the injected constructor in the same order. create wraps
 * three providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicModel_Factory implements Factory<DynamicModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public DynamicModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  /**
   * Every call goes back to all three providers, so any sharing of managers or preferences between
   * models comes from how those providers are scoped.
   */
  @Override
  public DynamicModel get() {
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mSharePreProvider.get());
  }

  public static DynamicModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new DynamicModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  public static DynamicModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharePre) {
    return new DynamicModel(mBaseServiceManager, mBaseCacheManager, mSharePre);
  }
}
