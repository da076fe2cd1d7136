/*
 * Dagger factory for MineScheduleModel. It keeps providers for the service manager, the cache
 * manager and SharedPreferences, and on each get() takes one value from each for the
 * three-argument constructor. create() wraps the providers, and newInstance() constructs from
 * ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineScheduleModel_Factory implements Factory<MineScheduleModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Named after the constructor parameter sharePre rather than the field, unlike the two
   * base-manager providers.
   */
  private final Provider<SharedPreferences> sharePreProvider;

  public MineScheduleModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> sharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.sharePreProvider = sharePreProvider;
  }

  /**
   * A new model on every call, because this factory caches nothing.
   */
  @Override
  public MineScheduleModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        sharePreProvider.get());
  }

  public static MineScheduleModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> sharePreProvider) {
    return new MineScheduleModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, sharePreProvider);
  }

  /**
   * Calls the constructor directly and skips all three providers.
   */
  public static MineScheduleModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences sharePre) {
    return new MineScheduleModel(mBaseServiceManager, mBaseCacheManager, sharePre);
  }
}
