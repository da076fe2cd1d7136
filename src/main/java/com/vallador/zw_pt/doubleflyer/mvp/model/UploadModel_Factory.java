/*
 * Dagger factory for UploadModel. Four providers, one per constructor argument, are stored at
 * construction. Each get() call draws a value from all four and builds a fresh model through
 * newInstance. The static create method builds the factory from the same four providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadModel_Factory implements Factory<UploadModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Source of the Application that the model keeps until its onDestroy runs.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Source of the preferences that the model reads the teacher id from.
   */
  private final Provider<SharedPreferences> sharedPreProvider;

  public UploadModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreProvider = sharedPreProvider;
  }

  @Override
  public UploadModel get() {
    // The argument order matches the constructor: service manager, cache manager, Application,
    // then preferences. Each provider is asked once per model built.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), applicationProvider.get(), sharedPreProvider.get());
  }

  public static UploadModel_Factory create(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreProvider) {
    return new UploadModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, applicationProvider, sharedPreProvider);
  }

  /**
   * Calls the constructor directly with values already resolved by the caller.
   */
  public static UploadModel newInstance(ServiceManager serviceManager, CacheManager cacheManager,
      Application application, SharedPreferences sharedPre) {
    return new UploadModel(serviceManager, cacheManager, application, sharedPre);
  }
}
