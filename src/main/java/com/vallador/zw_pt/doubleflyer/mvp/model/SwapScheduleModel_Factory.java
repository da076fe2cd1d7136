/*
 * Builds SwapScheduleModel instances for Dagger from three providers. create only stores the
 * providers. Each get call pulls a fresh ServiceManager, CacheManager and SharedPreferences from
 * them and hands them to newInstance, which calls the injected constructor in the same argument
 * order. The factory caches no instance, so any scoping is left to the component that holds it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapScheduleModel_Factory implements Factory<SwapScheduleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mShareProvider;

  public SwapScheduleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mShareProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mShareProvider = mShareProvider;
  }

  @Override
  public SwapScheduleModel get() {
    // Each call asks every provider again, and the arguments must stay in constructor order:
    // service manager, then cache manager, then preferences.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mShareProvider.get());
  }

  public static SwapScheduleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mShareProvider) {
    return new SwapScheduleModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mShareProvider);
  }

  public static SwapScheduleModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mShare) {
    return new SwapScheduleModel(mBaseServiceManager, mBaseCacheManager, mShare);
  }
}
