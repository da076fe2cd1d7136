/*
 * Dagger factory for CloudFileDetailsModel that holds one provider per constructor argument. get()
 * resolves all three providers on every call and passes the results to newInstance. newInstance
 * therefore yields a fresh model each time. create() returns a factory bound to the given
 * providers. newInstance() builds a model directly from values the caller already has.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudFileDetailsModel_Factory implements Factory<CloudFileDetailsModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CloudFileDetailsModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CloudFileDetailsModel get() {
    // Providers are read in constructor order: service manager, cache manager, Application.
    // Swapping the order would fail to compile, since the types differ.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  public static CloudFileDetailsModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CloudFileDetailsModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call with no scoping; any reuse of a single instance has to come from
   * whoever calls the factory.
   */
  public static CloudFileDetailsModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication) {
    return new CloudFileDetailsModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
