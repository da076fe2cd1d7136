/*
 * Builds ApprovedVacateModel instances for dependency injection from a service-manager provider
 * and a cache-manager provider. get() resolves both providers on every call and delegates to
 * newInstance. create wraps the providers into a factory, and newInstance builds a model from
 * values the caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovedVacateModel_Factory implements Factory<ApprovedVacateModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public ApprovedVacateModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public ApprovedVacateModel get() {
    // Each call builds a new model from freshly resolved providers, in service-then-cache order.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static ApprovedVacateModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new ApprovedVacateModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static ApprovedVacateModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new ApprovedVacateModel(mBaseServiceManager, mBaseCacheManager);
  }
}
