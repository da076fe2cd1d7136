/*
 * Dagger factory for CloudMoveFileModel. It captures providers for the service manager, cache
 * manager and Application. get() reads the three providers each time and builds a new model
 * through newInstance. create() wraps providers into a factory. newInstance() builds a model from
 * values the caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMoveFileModel_Factory implements Factory<CloudMoveFileModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CloudMoveFileModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CloudMoveFileModel get() {
    // Provider values are fetched in constructor order and used right away; nothing is cached
    // inside this factory between calls.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  public static CloudMoveFileModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CloudMoveFileModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  /**
   * Builds the model straight from its three dependencies, bypassing the stored providers.
   */
  public static CloudMoveFileModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication) {
    return new CloudMoveFileModel(mBaseServiceManager, mBaseCacheManager, mApplication);
  }
}
