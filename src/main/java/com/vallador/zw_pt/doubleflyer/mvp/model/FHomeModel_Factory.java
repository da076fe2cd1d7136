/*
 * Builds FHomeModel for Dagger. get takes one value from each of five providers and passes four of
 * them to the constructor through newInstance. It then sets the thread pool with the members
 * injector. Because mPool is a field and not a constructor argument, a model built by newInstance
 * alone has no pool until injectMPool is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FHomeModel_Factory implements Factory<FHomeModel> {
  /**
   * Each provider is asked once per get call.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public FHomeModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mPoolProvider = mPoolProvider;
  }

  /**
   * Constructs first and injects second, because field injection needs an existing instance; the
   * pool is set only after the constructor returns.
   */
  @Override
  public FHomeModel get() {
    FHomeModel instance =
        newInstance(
            mBaseServiceManagerProvider.get(),
            mBaseCacheManagerProvider.get(),
            mApplicationProvider.get(),
            mSharedPreferencesProvider.get());
    FHomeModel_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers without calling any of them; they are first asked in get.
   */
  public static FHomeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new FHomeModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mSharedPreferencesProvider,
        mPoolProvider);
  }

  /**
   * Construction from plain values; get goes through here, so the constructor call lives in one
   * place.
   */
  public static FHomeModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication,
      SharedPreferences mSharedPreferences) {
    return new FHomeModel(
        mBaseServiceManager, mBaseCacheManager, mApplication, mSharedPreferences);
  }
}
