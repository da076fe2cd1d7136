/*
 * Builds ApplicationHallModel instances for dependency injection from a service-manager provider
 * and a cache-manager provider. get() resolves both providers on every call and passes them to
 * newInstance. create only wraps the providers, and newInstance builds a model from values that
 * are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationHallModel_Factory implements Factory<ApplicationHallModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ApplicationHallModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ApplicationHallModel get() {
    // Providers are read in constructor order, service manager first, so a fresh model is built on
    // each call.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ApplicationHallModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ApplicationHallModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ApplicationHallModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new ApplicationHallModel(mBaseServiceManager, mBaseCacheManager);
  }
}
