/*
 * Dagger factory for CloudListModel. The three providers are stored at creation time. Each get()
 * reads the service manager, cache manager and Application providers in that order and builds a
 * new model through newInstance. create() is the static constructor for the factory itself.
 * newInstance() builds a model from values the caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudListModel_Factory implements Factory<CloudListModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CloudListModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CloudListModel get() {
    // A new CloudListModel is built on every call; the providers decide whether the dependencies
    // passed in are shared or fresh.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  public static CloudListModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CloudListModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /**
   * Direct construction path with no providers involved, in the same argument order as the model's
   * constructor.
   */
  public static CloudListModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication) {
    return new CloudListModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
