/*
 * Creates CloudStorageModel instances from four injected providers. The constructor stores the
 * providers. Each get() call asks every provider for a value and passes all four to newInstance,
 * so every call yields a new model. create wraps the providers in a factory, and newInstance
 * builds a model straight from ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudStorageModel_Factory implements Factory<CloudStorageModel> {
  /**
   * One provider for each model constructor parameter; get() reads each of them once per call.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharePreProvider;

  public CloudStorageModel_Factory(Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.applicationProvider = applicationProvider;
    this.sharePreProvider = sharePreProvider;
  }

  @Override
  public CloudStorageModel get() {
    // The argument order must match the model constructor: ServiceManager, CacheManager,
    // Application, then SharedPreferences.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), applicationProvider.get(), sharePreProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is called until get().
   */
  public static CloudStorageModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> applicationProvider, Provider<SharedPreferences> sharePreProvider) {
    return new CloudStorageModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, applicationProvider, sharePreProvider);
  }

  /**
   * Builds a model directly from concrete dependencies, with no provider involved.
   */
  public static CloudStorageModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application application, SharedPreferences sharePre) {
    return new CloudStorageModel(mBaseServiceManager, mBaseCacheManager, application, sharePre);
  }
}
