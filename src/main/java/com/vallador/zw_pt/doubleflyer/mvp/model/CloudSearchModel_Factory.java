/*
 * Dagger factory for CloudSearchModel. It holds one provider per constructor argument: service
 * manager, cache manager, Application and SharedPreferences. get() reads all four on every call
 * and passes them to newInstance, so each call yields a new model. create() builds the factory
 * from providers. newInstance() builds a model directly when the caller already has the
 * dependencies.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudSearchModel_Factory implements Factory<CloudSearchModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  public CloudSearchModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  @Override
  public CloudSearchModel get() {
    // Provider order here must match the constructor's parameter order. The Application and
    // SharedPreferences arguments are different types, so a mismatch fails at compile time.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get(), mSharePreProvider.get());
  }

  public static CloudSearchModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new CloudSearchModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider, mSharePreProvider);
  }

  /**
   * Plain constructor call with no providers or scoping applied.
   */
  public static CloudSearchModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication, SharedPreferences mSharePre) {
    return new CloudSearchModel(mBaseServiceManager, mBaseCacheManager, mApplication, mSharePre);
  }
}
