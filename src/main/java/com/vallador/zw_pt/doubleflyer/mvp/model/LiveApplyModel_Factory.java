/*
 * Lets Dagger construct LiveApplyModel from providers for the service manager, the cache manager
 * and the Application. get() draws one value from each provider per call and passes them to
 * newInstance(), the single place the constructor is called. create() builds a factory around the
 * providers without producing a model. Each get() returns a fresh model, since this class keeps
 * none.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveApplyModel_Factory implements Factory<LiveApplyModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * Third provider, feeding the constructor's Application parameter.
   */
  private final Provider<Application> mApplicationProvider;

  public LiveApplyModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveApplyModel get() {
    // Values are taken in constructor order: service manager, cache manager, then Application.
    return newInstance(
        mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get());
  }

  public static LiveApplyModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveApplyModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider);
  }

  public static LiveApplyModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application application) {
    return new LiveApplyModel(mBaseServiceManager, mBaseCacheManager, application);
  }
}
