/*
 * Lets Dagger build InitiateDynamicModel from three providers: the service manager, the cache
 * manager and the SharedPreferences the model reads the class id from. get() pulls one value from
 * each provider per call and forwards them to newInstance(), which calls the constructor. create()
 * only stores the providers in a new factory. Each get() yields a separate model, since nothing is
 * cached here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiateDynamicModel_Factory implements Factory<InitiateDynamicModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Source of the preferences object that the built model reads class_id from.
   */
  private final Provider<SharedPreferences> mSharePreProvider;

  public InitiateDynamicModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  @Override
  public InitiateDynamicModel get() {
    // The provider order must follow the constructor's parameters, with the SharedPreferences
    // instance passed last.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mSharePreProvider.get());
  }

  public static InitiateDynamicModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new InitiateDynamicModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  public static InitiateDynamicModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharePre) {
    return new InitiateDynamicModel(mBaseServiceManager, mBaseCacheManager, mSharePre);
  }
}
