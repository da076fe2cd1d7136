/*
 * Dagger factory for CloudHomeModel. It stores four providers, one each for the service manager,
 * cache manager, Application and SharedPreferences. get() reads all four in that order and passes
 * them to newInstance, which builds a new model on every call. create() wraps providers into a
 * factory. newInstance() serves callers that already hold the dependencies.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudHomeModel_Factory implements Factory<CloudHomeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public CloudHomeModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public CloudHomeModel get() {
    // The SharedPreferences provider is read on each get(), so a model sees whatever preferences
    // instance the provider returns at that moment.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get(), mSharedPreferencesProvider.get());
  }

  public static CloudHomeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new CloudHomeModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider, mSharedPreferencesProvider);
  }

  /**
   * The argument order matches CloudHomeModel's constructor exactly; keep the two in step if the
   * constructor's parameters change.
   */
  public static CloudHomeModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication,
      SharedPreferences mSharedPreferences) {
    return new CloudHomeModel(mBaseServiceManager, mBaseCacheManager, mApplication, mSharedPreferences);
  }
}
