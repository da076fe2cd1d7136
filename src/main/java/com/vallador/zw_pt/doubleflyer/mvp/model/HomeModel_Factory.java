/*
 * Builds HomeModel instances for dependency injection from six providers, one for each constructor
 * parameter. get pulls a value from every provider in constructor order on each call and passes
 * them to newInstance, which calls the constructor directly. create only wraps the providers in a
 * new factory without resolving anything. Whether repeated get calls share the same dependencies
 * depends on what each provider returns.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so dependencies are resolved at each get rather than when
 * the factory is built.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<OwnThreadPool> poolProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  private final Provider<CacheClient> mCacheClientProvider;

  public HomeModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<CacheClient> mCacheClientProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.poolProvider = poolProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharePreProvider = mSharePreProvider;
    this.mCacheClientProvider = mCacheClientProvider;
  }

  /**
   * Each call constructs a new HomeModel and queries every provider again.
   */
  @Override
  public HomeModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        poolProvider.get(),
        mApplicationProvider.get(),
        mSharePreProvider.get(),
        mCacheClientProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is called until get.
   */
  public static HomeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<OwnThreadPool> poolProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<CacheClient> mCacheClientProvider) {
    return new HomeModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        poolProvider,
        mApplicationProvider,
        mSharePreProvider,
        mCacheClientProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a HomeModel without going through
   * providers.
   */
  public static HomeModel newInstance(
      ServiceManager serviceManager,
      CacheManager cacheManager,
      OwnThreadPool pool,
      Application application,
      SharedPreferences sharePre,
      CacheClient cacheClient) {
    return new HomeModel(
        serviceManager,
        cacheManager,
        pool,
        application,
        sharePre,
        cacheClient);
  }
}
