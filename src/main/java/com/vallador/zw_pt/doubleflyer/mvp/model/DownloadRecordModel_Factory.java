/*
 * Lets Dagger build DownloadRecordModel objects by holding a Provider for each of the model's four
 * constructor arguments. The providers are resolved only when get() runs. get() then hands the
 * four values to newInstance(), which calls the constructor. create() only stores the providers,
 * so building the factory has no side effects. The argument order must match the constructor:
 * service manager, cache manager, application, shared preferences.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRecordModel_Factory implements Factory<DownloadRecordModel> {
  /**
   * Held unresolved; nothing is fetched from any provider until get() runs.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreProvider;

  /**
   * Stores the providers as given, with no null checks, so a missing provider surfaces only when
   * get() is called.
   */
  public DownloadRecordModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreProvider = sharedPreProvider;
  }

  @Override
  public DownloadRecordModel get() {
    // Builds a new DownloadRecordModel on every call, asking all four providers again; sharing
    // across calls depends on each provider's own scoping.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), applicationProvider.get(), sharedPreProvider.get());
  }

  /**
   * Static wrapper used to obtain a factory from four providers.
   */
  public static DownloadRecordModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreProvider) {
    return new DownloadRecordModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, applicationProvider, sharedPreProvider);
  }

  /**
   * Direct construction path that takes already resolved dependencies instead of providers.
   */
  public static DownloadRecordModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager, Application application, SharedPreferences sharedPre) {
    return new DownloadRecordModel(serviceManager, cacheManager, application, sharedPre);
  }
}
