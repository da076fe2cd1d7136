/*
 * Dagger Factory for MineSettingModel. It keeps one Provider for each of the four constructor
 * arguments. On each get() it asks every provider for a value and passes the values, in order, to
 * newInstance, which calls the @Inject constructor. get() itself caches nothing and returns a new
 * model on every call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineSettingModel_Factory implements Factory<MineSettingModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  private final Provider<Application> mApplicationProvider;

  public MineSettingModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Provider order must match the constructor's parameter order: services, cache, preferences,
   * application.
   */
  @Override
  public MineSettingModel get() {
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mSharePreProvider.get(),
        mApplicationProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores the providers and calls none of them.
   */
  public static MineSettingModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider) {
    return new MineSettingModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mSharePreProvider,
        mApplicationProvider);
  }

  /**
   * Builds the model from already-resolved values, with no Provider involved.
   */
  public static MineSettingModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharePre,
      Application mApplication) {
    return new MineSettingModel(
        mBaseServiceManager, mBaseCacheManager, mSharePre, mApplication);
  }
}
