/*
 * Builds FInfoModel for Dagger from three providers. get asks each one once per call and hands the
 * values to newInstance, which calls the constructor. No members injection follows, because every
 * dependency of the model arrives through the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FInfoModel_Factory implements Factory<FInfoModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public FInfoModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  /**
   * Builds a new model on every call, reading each provider once.
   */
  @Override
  public FInfoModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mSharePreProvider.get());
  }

  /**
   * Stores the providers without calling them; they are first asked in get.
   */
  public static FInfoModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new FInfoModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  /**
   * Construction from plain values; get routes through here.
   */
  public static FInfoModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences sharedPreferences) {
    return new FInfoModel(mBaseServiceManager, mBaseCacheManager, sharedPreferences);
  }
}
