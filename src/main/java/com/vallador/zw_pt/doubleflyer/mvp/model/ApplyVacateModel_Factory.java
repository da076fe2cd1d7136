/*
 * Builds ApplyVacateModel instances for dependency injection from three providers: service
 * manager, cache manager and SharedPreferences. get() resolves all three on every call and hands
 * them to newInstance. create wraps providers into a factory, while newInstance builds a model
 * directly from resolved values in constructor order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyVacateModel_Factory implements Factory<ApplyVacateModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public ApplyVacateModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  @Override
  public ApplyVacateModel get() {
    // All three providers are read again on each call, so sharing of dependencies depends on
    // provider scoping.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mSharePreProvider.get());
  }

  public static ApplyVacateModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new ApplyVacateModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  /**
   * This is the one place the model constructor is called; keep its parameter order in step with
   * the model's constructor.
   */
  public static ApplyVacateModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharePre) {
    return new ApplyVacateModel(mBaseServiceManager, mBaseCacheManager, mSharePre);
  }
}
