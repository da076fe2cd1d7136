/*
 * Lets Dagger build DownloadModel objects by holding one Provider per constructor argument and
 * resolving all four only when get() runs. create() wraps the four providers in a factory, and
 * newInstance() calls the DownloadModel constructor directly with already resolved values. Both
 * paths pass the arguments in one fixed order: service manager, cache manager, application, shared
 * preferences. That order must match the DownloadModel constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadModel_Factory implements Factory<DownloadModel> {
  /**
   * The providers are stored unresolved, so building the factory does not yet create a
   * ServiceManager, CacheManager, Application or SharedPreferences.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreProvider;

  public DownloadModel_Factory(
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
  public DownloadModel get() {
    // Each call asks every provider again and builds a new DownloadModel, so whether two models
    // share a dependency depends on how each provider is scoped.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), applicationProvider.get(), sharedPreProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without calling any of them.
   */
  public static DownloadModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreProvider) {
    return new DownloadModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, applicationProvider, sharedPreProvider);
  }

  /**
   * Builds the model from plain values, bypassing the providers, which lets the model be made by
   * hand with explicit dependencies.
   */
  public static DownloadModel newInstance(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application, SharedPreferences sharedPre) {
    return new DownloadModel(mBaseServiceManager, mBaseCacheManager, application, sharedPre);
  }
}
