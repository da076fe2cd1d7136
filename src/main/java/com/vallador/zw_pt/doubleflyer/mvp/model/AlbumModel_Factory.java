/*
 * Dagger factory for AlbumModel holding five providers: service manager, cache manager, thread
 * pool, preferences and application. get() resolves all five and forwards them to newInstance,
 * which calls the model's constructor. create() wraps the providers without resolving them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumModel_Factory implements Factory<AlbumModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<OwnThreadPool> poolProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched before get() runs.
   */
  public AlbumModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.poolProvider = poolProvider;
    this.mSharePreProvider = mSharePreProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlbumModel get() {
    // Each call resolves every provider afresh and builds a new model. The pool goes third,
    // following the constructor's parameter order rather than the model's field order.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        poolProvider.get(),
        mSharePreProvider.get(),
        mApplicationProvider.get());
  }

  public static AlbumModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider) {
    // A static entry point that does the same as the public constructor.
    return new AlbumModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        poolProvider,
        mSharePreProvider,
        mApplicationProvider);
  }

  /**
   * Builds a model straight from ready instances, skipping the providers.
   */
  public static AlbumModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      OwnThreadPool pool,
      SharedPreferences pre,
      Application application) {
    return new AlbumModel(mBaseServiceManager, mBaseCacheManager, pool, pre, application);
  }
}
